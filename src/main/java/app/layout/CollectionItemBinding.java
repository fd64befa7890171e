/*
 * Inflates one item_collection row and holds its icon, share, name and result views, so an adapter
 * can fill a row without searching it again.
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

/** Holds the views of one collected result row. */
public final class CollectionItemBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView ivCollection;

  public final ImageView ivShare;

  public final TextView nameText;

  public final TextView resultText;

  public CollectionItemBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCollection,
      @NonNull ImageView ivShare,
      @NonNull TextView nameText,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.nameText = nameText;
    this.resultText = resultText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CollectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row's layout_ attributes resolve against it, while attaching is
    // done separately below. A true attachToParent needs a non-null parent; false also accepts
    // null.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CollectionItemBinding((LinearLayoutCompat) root, root.findViewById(R.id.ivCollection),
        root.findViewById(R.id.ivShare), root.findViewById(R.id.nameText), root.findViewById(R.id.resultText));
  }
}
