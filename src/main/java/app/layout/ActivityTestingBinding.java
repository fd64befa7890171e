/*
 * Inflates the activity_testing layout and holds the views of the testing screen: the animation,
 * the back control, the count text, the two name texts and the native ad block. inflate finds each
 * child by id and passes them to the constructor. The ad block gets its own nested
 * NativeAdBinding, built from the nativeLayout view.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chsktrs.ftiobat.R;

/** Holds the views of the testing screen that counts up to the score. */
public final class ActivityTestingBinding {
  private final LinearLayoutCompat rootView;

  public final LottieAnimationView animateView;

  public final ImageView backAction;

  public final TextView countView;

  public final TextView mNameText;

  public final NativeAdBinding nativeLayout;

  public final TextView otherNameText;

  public ActivityTestingBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animateView,
      @NonNull ImageView backAction,
      @NonNull TextView countView,
      @NonNull TextView mNameText,
      @NonNull NativeAdBinding nativeLayout,
      @NonNull TextView otherNameText) {
    this.rootView = rootView;
    this.animateView = animateView;
    this.backAction = backAction;
    this.countView = countView;
    this.mNameText = mNameText;
    this.nativeLayout = nativeLayout;
    this.otherNameText = otherNameText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityTestingBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_testing, null, false);
    // The root is inflated detached, and the cast requires its top element to be a
    // LinearLayoutCompat; a missing id passes null into the constructor unchecked.
    return new ActivityTestingBinding((LinearLayoutCompat) root, root.findViewById(R.id.animateView),
        root.findViewById(R.id.backAction), root.findViewById(R.id.countView), root.findViewById(R.id.mNameText),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.otherNameText));
  }
}
