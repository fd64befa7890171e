/*
 * Inflates the activity_test_result layout and holds its views for the result screen: the two
 * names, the score texts, the rating row, the collect control and two ad areas. inflate finds
 * every child by id and hands them to the constructor, building the nested NativeAdBinding from
 * the included ad block on the way. The fields are final, so callers read them straight after
 * inflate and use getRoot for setContentView.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chsktrs.ftiobat.R;

/** Holds the views of the test result screen. */
public final class ActivityTestResultBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView backAction;

  public final LinearLayoutCompat collectAction;

  public final ImageView collectIcon;

  public final TextView mName;

  public final TextView match;

  /**
   * AdsTest expects the MAX native ad view to end up as this frame's first child on the result
   * screen.
   */
  public final FrameLayout maxLayout;

  public final TextView more;

  /**
   * A nested binding built from the view with id nativeLayout, not from the root, so its lookups
   * stay inside the included ad block.
   */
  public final NativeAdBinding nativeLayout;

  public final TextView otherName;

  public final RatingBar rating;

  public final LinearLayoutCompat ratingItem;

  public final LinearLayoutCompat resultItem;

  public final TextView resultText;

  public ActivityTestResultBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backAction,
      @NonNull LinearLayoutCompat collectAction,
      @NonNull ImageView collectIcon,
      @NonNull TextView mName,
      @NonNull TextView match,
      @NonNull FrameLayout maxLayout,
      @NonNull TextView more,
      @NonNull NativeAdBinding nativeLayout,
      @NonNull TextView otherName,
      @NonNull RatingBar rating,
      @NonNull LinearLayoutCompat ratingItem,
      @NonNull LinearLayoutCompat resultItem,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.backAction = backAction;
    this.collectAction = collectAction;
    this.collectIcon = collectIcon;
    this.mName = mName;
    this.match = match;
    this.maxLayout = maxLayout;
    this.more = more;
    this.nativeLayout = nativeLayout;
    this.otherName = otherName;
    this.rating = rating;
    this.ratingItem = ratingItem;
    this.resultItem = resultItem;
    this.resultText = resultText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityTestResultBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_test_result, null, false);
    // Each findViewById result takes the type of its constructor parameter, so a view of another
    // class fails here with ClassCastException. A missing id passes null through, since @NonNull
    // is not checked at run time.
    return new ActivityTestResultBinding((LinearLayoutCompat) root, root.findViewById(R.id.backAction),
        root.findViewById(R.id.collectAction), root.findViewById(R.id.collectIcon), root.findViewById(R.id.mName),
        root.findViewById(R.id.match), root.findViewById(R.id.maxLayout), root.findViewById(R.id.more),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.otherName),
        root.findViewById(R.id.rating), root.findViewById(R.id.ratingItem), root.findViewById(R.id.resultItem),
        root.findViewById(R.id.resultText));
  }
}
