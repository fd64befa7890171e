package app.layout;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvoria.tebrtsk.view.AutoLinearLayout;

/**
 * Holds the views of a rating ad layout; the root view is accepted but not stored.
 */
public final class RatingAdBinding {

  public final ImageView thumbnail;

  public final TextView title;

  public final TextView subtitle;

  public final RatingBar ratingBar;

  public final RatingBar ratingPrimary;

  public final RatingBar ratingSecondary;

  public final NativeAdBinding adView;

  public final RatingBar storeRating;

  public final TextView body;

  public final AutoLinearLayout container;

  public final TextView callToAction;

  public final TextView price;

  public final ImageView icon;

  public final FrameLayout frame;

  /**
   * Parameter order differs from field order, and several are RatingBar, so swapping arguments
   * compiles silently; match this signature.
   */
  public RatingAdBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView icon,
      @NonNull ImageView thumbnail,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull AutoLinearLayout container,
      @NonNull TextView body,
      @NonNull RatingBar ratingBar,
      @NonNull FrameLayout frame,
      @NonNull RatingBar ratingPrimary,
      @NonNull RatingBar ratingSecondary,
      @NonNull TextView callToAction,
      @NonNull NativeAdBinding adView,
      @NonNull TextView price,
      @NonNull RatingBar storeRating) {
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.ratingBar = ratingBar;
    this.ratingPrimary = ratingPrimary;
    this.ratingSecondary = ratingSecondary;
    this.adView = adView;
    this.storeRating = storeRating;
    this.body = body;
    this.container = container;
    this.callToAction = callToAction;
    this.price = price;
    this.icon = icon;
    this.frame = frame;
  }

}
