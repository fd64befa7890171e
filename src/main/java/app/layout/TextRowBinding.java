/*
 * Inflates one history list row and holds its three texts. Constructor parameters firstText,
 * secondText and thirdText become subtitle, title and value, matching the ids inflate looks up.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chsktrs.ftiobat.R;

public final class TextRowBinding {

  public final LinearLayoutCompat container;

  public final TextView subtitle;

  public final TextView title;

  public final TextView value;

  public TextRowBinding(
      @NonNull LinearLayoutCompat container,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.container = container;
    this.subtitle = firstText;
    this.title = secondText;
    this.value = thirdText;
  }

  public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row's layout parameters come from
    // parent's type. addView then attaches the row only when asked, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TextRowBinding((LinearLayoutCompat) root, root.findViewById(R.id.subtitle),
        root.findViewById(R.id.title), root.findViewById(R.id.value));
  }

}
