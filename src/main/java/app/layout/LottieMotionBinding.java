package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieMotionBinding {

  public final LottieAnimationView animation;

  public final AppCompatTextView actionButton;

  public final TextView dateView;

  public final TextView detailView;

  public final TextView footerView;

  public final ImageView icon;

  public final MotionLayout motionLayout;

  public final NativeAdBinding adView;

  public final AppCompatTextView titleView;

  public final TextView priceView;

  /**
   * Parameters arrive in a different order from the field declarations, so callers must match this
   * signature rather than the field list. The root view is not stored.
   */
  public LottieMotionBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animation,
      @NonNull ImageView icon,
      @NonNull AppCompatTextView actionButton,
      @NonNull TextView dateView,
      @NonNull TextView detailView,
      @NonNull MotionLayout motionLayout,
      @NonNull NativeAdBinding adView,
      @NonNull AppCompatTextView titleView,
      @NonNull TextView footerView,
      @NonNull TextView priceView) {
    this.animation = animation;
    this.actionButton = actionButton;
    this.dateView = dateView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.icon = icon;
    this.motionLayout = motionLayout;
    this.adView = adView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

}
