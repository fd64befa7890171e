/*
 * Builds the fingerprint screen's view holder from the activity_fingerprint layout. inflate
 * creates the tree without a parent and looks up each child by id in the constructor's parameter
 * order. The constructor copies them into final fields, and getRoot returns the LinearLayoutCompat
 * root for display.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chsktrs.ftiobat.R;

/**
 * Holds the views of the fingerprint layout: an animation, motion layout and images.
 */
public final class LottieIconBinding {
  private final LinearLayoutCompat rootView;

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
   * Parameters run animation, icon, badge, actionLabel, caption, motionLayout, image, footer,
   * subtitle, title, which differs from the field order. inflate follows this list, and swapping
   * two ImageViews or TextViews would compile yet bind the wrong view.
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
    this.rootView = rootView;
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

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LottieIconBinding inflate(LayoutInflater inflater) {
    // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_fingerprint, null, false);
    // Each lookup's type is inferred from its parameter, so a view of another class under that id
    // fails with ClassCastException.
    return new LottieIconBinding((LinearLayoutCompat) root, root.findViewById(R.id.animation),
        root.findViewById(R.id.icon), root.findViewById(R.id.badge), root.findViewById(R.id.actionLabel),
        root.findViewById(R.id.caption), root.findViewById(R.id.motionLayout), root.findViewById(R.id.image),
        root.findViewById(R.id.footer), root.findViewById(R.id.subtitle), root.findViewById(R.id.title));
  }

}
