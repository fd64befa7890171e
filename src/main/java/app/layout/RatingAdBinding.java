/*
 * Inflates activity_cons_day and gathers its views into final fields. inflate looks up each child
 * by id, wraps the nested ad view through NativeAdBinding.bind, and passes all of them to the
 * constructor, which maps them by name. The screen code then reads the fields directly and
 * displays getRoot().
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chsktrs.ftiobat.R;
import com.telvoria.tebrtsk.view.AutoLinearLayout;

/**
 * Holds the views of the daily horoscope layout: ratings, texts and the ad slots.
 */
public final class RatingAdBinding {
  private final RelativeLayout rootView;

  public final ImageView thumbnail;

  public final TextView title;

  public final TextView subtitle;

  public final RatingBar ratingBar;

  public final RatingBar ratingPrimary;

  public final RatingBar ratingSecondary;

  public final NativeAdBinding nativeLayout;

  public final RatingBar storeRating;

  public final TextView body;

  public final AutoLinearLayout container;

  public final TextView callToAction;

  public final TextView price;

  public final ImageView icon;

  public final FrameLayout maxLayout;

  /**
   * Four RatingBar parameters arrive as ratingBar, ratingPrimary, ratingSecondary and, last,
   * storeRating; since they share a type, a reordered call would compile and bind the wrong bars.
   * frame is stored as maxLayout and adView as nativeLayout.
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
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.ratingBar = ratingBar;
    this.ratingPrimary = ratingPrimary;
    this.ratingSecondary = ratingSecondary;
    this.nativeLayout = adView;
    this.storeRating = storeRating;
    this.body = body;
    this.container = container;
    this.callToAction = callToAction;
    this.price = price;
    this.icon = icon;
    this.maxLayout = frame;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RatingAdBinding inflate(LayoutInflater inflater) {
    // The root must be a RelativeLayout or the cast throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_cons_day, null, false);
    // container is an AutoLinearLayout, so the layout must declare that class under this id, and
    // any other view type fails the inferred cast. The ad block must hold all four ad asset views
    // or bind throws NullPointerException.
    return new RatingAdBinding((RelativeLayout) root, root.findViewById(R.id.icon),
        root.findViewById(R.id.thumbnail), root.findViewById(R.id.title), root.findViewById(R.id.subtitle),
        root.findViewById(R.id.container), root.findViewById(R.id.body), root.findViewById(R.id.ratingBar),
        root.findViewById(R.id.maxLayout), root.findViewById(R.id.ratingPrimary),
        root.findViewById(R.id.ratingSecondary), root.findViewById(R.id.callToAction),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.price),
        root.findViewById(R.id.storeRating));
  }

}
