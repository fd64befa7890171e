/*
 * Inflates the activity_name layout and keeps a direct reference to each of its views, so a screen
 * looks each one up only once. inflate builds the tree, finds each child by id and passes them to
 * the constructor in its parameter order. getRoot returns the top view to hand to setContentView.
 * The fields are final, so a binding always points at the views of the one tree it was built from.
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

/** Holds the views of the name test layout. */
public final class ActivityNameBinding {
  /**
   * Reached only through getRoot; the cast in inflate requires the layout's top element to be a
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final LottieAnimationView animateView;

  public final ImageView backAction;

  public final AppCompatEditText mName;

  public final TextView mNameText;

  public final MotionLayout motionContent;

  public final AppCompatEditText otherName;

  public final TextView otherNameText;

  public final TextView startTest;

  public ActivityNameBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animateView,
      @NonNull ImageView backAction,
      @NonNull AppCompatEditText mName,
      @NonNull TextView mNameText,
      @NonNull MotionLayout motionContent,
      @NonNull AppCompatEditText otherName,
      @NonNull TextView otherNameText,
      @NonNull TextView startTest) {
    this.rootView = rootView;
    this.animateView = animateView;
    this.backAction = backAction;
    this.mName = mName;
    this.mNameText = mNameText;
    this.motionContent = motionContent;
    this.otherName = otherName;
    this.otherNameText = otherNameText;
    this.startTest = startTest;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityNameBinding inflate(LayoutInflater inflater) {
    // A null parent with no attaching returns a detached tree, so the root's own layout_
    // attributes, which need a parent, are not applied here.
    View root = inflater.inflate(R.layout.activity_name, null, false);
    return new ActivityNameBinding((LinearLayoutCompat) root, root.findViewById(R.id.animateView),
        root.findViewById(R.id.backAction), root.findViewById(R.id.mName), root.findViewById(R.id.mNameText),
        root.findViewById(R.id.motionContent), root.findViewById(R.id.otherName),
        root.findViewById(R.id.otherNameText), root.findViewById(R.id.startTest));
  }
}
