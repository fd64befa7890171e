package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.BindingSession;

public final class RecyclerBinding {

  public Object footer;

  public Object header;

  public Object image;

  public Object left;

  public Object list;

  public Object right;

  /**
   * Fields are untyped so the same holder can carry views or be built empty; the root layout lands
   * in image, not in a root field.
   */
  public RecyclerBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textView,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull LinearLayoutCompat linearLayout2) {
    this.image = rootView;
    this.left = imageView;
    this.list = recyclerView;
    this.header = textView;
    this.right = linearLayout;
    this.footer = linearLayout2;
  }

  /**
   * Leaves every field null; used where only newSession is needed.
   */
  public RecyclerBinding() {}

  public final BindingSession newSession() {
    return new BindingSession(this);
  }

}
