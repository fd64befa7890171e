/*
 * Pairs an icon view with a title view; with no inflate method here, a caller finds both views
 * itself and passes them to the constructor.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class IconTitleBinding {

  public final ImageView icon;

  public final TextView title;

  public IconTitleBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icon,
      @NonNull TextView title) {
    this.icon = icon;
    this.title = title;
  }

}
