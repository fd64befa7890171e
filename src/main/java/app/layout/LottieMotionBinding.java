/*
 * Builds the birthday screen's view holder from the activity_birthday layout: an animation, a
 * motion layout, several texts and an embedded ad. inflate looks up each child by id, wraps the ad
 * view through NativeAdBinding.bind, and passes everything to the constructor, which copies it
 * into final fields. getRoot returns the root to display.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chsktrs.ftiobat.R;

public final class LottieMotionBinding {
  private final LinearLayoutCompat rootView;

  public final LottieAnimationView animation;

  /**
   * Filled from the constructor's actionButton parameter, which inflate looks up under the id
   * otherBirthday.
   */
  public final AppCompatTextView otherBirthday;

  public final TextView dateView;

  public final TextView detailView;

  public final TextView footerView;

  public final ImageView icon;

  public final MotionLayout motionLayout;

  /**
   * The nested ad binding is stored as adView here, though inflate finds it under id nativeLayout.
   */
  public final NativeAdBinding adView;

  public final AppCompatTextView titleView;

  public final TextView priceView;

  /**
   * Parameters arrive in a different order from the field declarations, so callers must match this
   * signature rather than the field list.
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
    this.rootView = rootView;
    this.animation = animation;
    this.otherBirthday = actionButton;
    this.dateView = dateView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.icon = icon;
    this.motionLayout = motionLayout;
    this.adView = adView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LottieMotionBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_birthday, null, false);
    // titleView and footerView come ninth and tenth in the call, while their fields are declared
    // in the other order. The constructor maps by name, so the call must follow the parameter
    // list.
    return new LottieMotionBinding((LinearLayoutCompat) root, root.findViewById(R.id.animation),
        root.findViewById(R.id.icon), root.findViewById(R.id.otherBirthday), root.findViewById(R.id.dateView),
        root.findViewById(R.id.detailView), root.findViewById(R.id.motionLayout),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.titleView),
        root.findViewById(R.id.footerView), root.findViewById(R.id.priceView));
  }

}
