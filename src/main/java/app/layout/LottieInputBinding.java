package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds views of a layout with two text inputs, an animation and an embedded ad; the root view is
 * not stored.
 */
public final class LottieInputBinding {

  public final AppCompatEditText inputField;

  public final LottieAnimationView animation;

  public final TextView footer;

  public final TextView hint;

  public final ImageView icon;

  public final MotionLayout motionLayout;

  public final NativeAdBinding adView;

  public final AppCompatEditText secondInput;

  public final TextView subtitle;

  public final TextView title;

  /**
   * inputField and secondInput are both AppCompatEditText and sit far apart in the list, so mixing
   * them up still compiles.
   */
  public LottieInputBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animation,
      @NonNull ImageView icon,
      @NonNull TextView hint,
      @NonNull AppCompatEditText inputField,
      @NonNull TextView footer,
      @NonNull MotionLayout motionLayout,
      @NonNull NativeAdBinding adView,
      @NonNull TextView subtitle,
      @NonNull AppCompatEditText secondInput,
      @NonNull TextView title) {
    this.inputField = inputField;
    this.animation = animation;
    this.footer = footer;
    this.hint = hint;
    this.icon = icon;
    this.motionLayout = motionLayout;
    this.adView = adView;
    this.secondInput = secondInput;
    this.subtitle = subtitle;
    this.title = title;
  }

}
