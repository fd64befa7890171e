package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds two column layouts plus an icon and label of one row.
 */
public final class TwoColumnRowBinding {

  public final LinearLayoutCompat left;

  public final LinearLayoutCompat right;

  public final ImageView icon;

  public final TextView label;

  public TwoColumnRowBinding(
      @NonNull LinearLayoutCompat left,
      @NonNull LinearLayoutCompat right,
      @NonNull ImageView icon,
      @NonNull TextView label) {
    this.left = left;
    this.right = right;
    this.icon = icon;
    this.label = label;
  }

}
