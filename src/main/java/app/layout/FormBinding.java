package app.layout;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the views of a form layout with three columns, two edit fields and an embedded ad; the
 * root view is not stored.
 */
public final class FormBinding {

  public final FrameLayout frame;

  public final LinearLayoutCompat leftColumn;

  public final LinearLayoutCompat middleColumn;

  public final AppCompatEditText inputField;

  public final TextView caption;

  public final ImageView icon;

  public final TextView label;

  public final NativeAdBinding adView;

  public final AppCompatEditText searchField;

  public final LinearLayoutCompat container;

  public final LinearLayoutCompat rightColumn;

  public final TextView status;

  /**
   * Many parameters share a type, so the compiler cannot catch a reordering; match this exact
   * order when calling.
   */
  public FormBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat leftColumn,
      @NonNull LinearLayoutCompat middleColumn,
      @NonNull LinearLayoutCompat rightColumn,
      @NonNull AppCompatEditText inputField,
      @NonNull FrameLayout frame,
      @NonNull TextView caption,
      @NonNull TextView label,
      @NonNull NativeAdBinding adView,
      @NonNull AppCompatEditText searchField,
      @NonNull LinearLayoutCompat container,
      @NonNull ImageView icon,
      @NonNull TextView status) {
    this.frame = frame;
    this.leftColumn = leftColumn;
    this.middleColumn = middleColumn;
    this.inputField = inputField;
    this.caption = caption;
    this.icon = icon;
    this.label = label;
    this.adView = adView;
    this.searchField = searchField;
    this.container = container;
    this.rightColumn = rightColumn;
    this.status = status;
  }

}
