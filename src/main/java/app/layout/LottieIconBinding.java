package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of a layout with an animation, motion layout and images; the root view is not
 * stored.
 */
public final class LottieIconBinding {

  public final LottieAnimationView animation;

  public final TextView actionLabel;

  public final TextView caption;

  public final ImageView badge;

  public final TextView footer;

  public final ImageView icon;

  public final ImageView image;

  public final MotionLayout motionLayout;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Several TextView and ImageView parameters share types, so a reordering still compiles; pass
   * them in exactly this order.
   */
  public LottieIconBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animation,
      @NonNull ImageView icon,
      @NonNull ImageView badge,
      @NonNull TextView actionLabel,
      @NonNull TextView caption,
      @NonNull MotionLayout motionLayout,
      @NonNull ImageView image,
      @NonNull TextView footer,
      @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.animation = animation;
    this.actionLabel = actionLabel;
    this.caption = caption;
    this.badge = badge;
    this.footer = footer;
    this.icon = icon;
    this.image = image;
    this.motionLayout = motionLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

}
