package app.layout;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class TextRowBinding {

  public final LinearLayoutCompat container;

  public final TextView subtitle;

  public final TextView title;

  public final TextView value;

  /**
   * Parameters map in order to subtitle, title and value, not to title first.
   */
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

}
