/*
 * Builds the lucky number screen's view holder from the activity_lucky_number layout. inflate
 * creates the tree without a parent, finds each child by id and wraps the nested ad view through
 * NativeAdBinding.bind. It passes all of them to the constructor, whose fields the screen then
 * reads directly, and getRoot returns the root to display.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chsktrs.ftiobat.R;

/**
 * Holds views of the lucky number layout: two text inputs, an animation and an embedded ad.
 */
public final class LottieInputBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatEditText inputField;

  public final LottieAnimationView animation;

  public final TextView footer;

  public final TextView hint;

  public final ImageView icon;

  public final MotionLayout motionLayout;

  public final NativeAdBinding nativeLayout;

  public final AppCompatEditText secondInput;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The two AppCompatEditText parameters, inputField fourth and secondInput tenth, share a type. A
   * swap in the call would compile and silently exchange the two inputs; inflate passes them in
   * this order.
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
    this.rootView = rootView;
    this.inputField = inputField;
    this.animation = animation;
    this.footer = footer;
    this.hint = hint;
    this.icon = icon;
    this.motionLayout = motionLayout;
    this.nativeLayout = adView;
    this.secondInput = secondInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LottieInputBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_lucky_number, null, false);
    // The ad block is found under id nativeLayout and must contain all four ad asset views, since
    // bind throws NullPointerException naming the first one missing.
    return new LottieInputBinding((LinearLayoutCompat) root, root.findViewById(R.id.animation),
        root.findViewById(R.id.icon), root.findViewById(R.id.hint), root.findViewById(R.id.inputField),
        root.findViewById(R.id.footer), root.findViewById(R.id.motionLayout),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.subtitle),
        root.findViewById(R.id.secondInput), root.findViewById(R.id.title));
  }

}
