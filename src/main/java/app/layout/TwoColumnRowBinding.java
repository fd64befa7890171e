/*
 * Inflates one item_cons row and holds its two column layouts, an icon and a label.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chsktrs.ftiobat.R;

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

  public static TwoColumnRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout parameters; addView below attaches the row only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row's root is stored as left, and only right, icon and label are looked up by id, so the
    // layout's root must be a LinearLayoutCompat.
    return new TwoColumnRowBinding((LinearLayoutCompat) root, root.findViewById(R.id.right),
        root.findViewById(R.id.icon), root.findViewById(R.id.label));
  }

}
