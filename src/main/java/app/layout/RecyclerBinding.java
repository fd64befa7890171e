/*
 * Builds the collection screen's view holder from activity_collection and can open a
 * BindingSession over it. Fields are public and mutable. inflate fills them through the
 * six-argument constructor, while the empty constructor leaves them all null for later assignment.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.BindingSession;

import com.chsktrs.ftiobat.R;

public final class RecyclerBinding {
  private LinearLayoutCompat rootView;

  public Object footer;

  public Object header;

  public ImageView image;

  public Object left;

  public RecyclerView list;

  public Object right;

  /**
   * Fields are untyped so the same holder can carry views or be built empty; the root layout is kept
   * for getRoot.
   */
  public RecyclerBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textView,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull LinearLayoutCompat linearLayout2) {
    this.rootView = rootView;
    this.image = imageView;
    // left and image point to the same ImageView, so either name reaches one view.
    this.left = imageView;
    this.list = recyclerView;
    this.header = textView;
    this.right = linearLayout;
    this.footer = linearLayout2;
  }

  /**
   * rootView stays null too, so getRoot returns null on such an instance.
   */
  public RecyclerBinding() {}

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_collection, null, false);
    // Ids map as title to header, titleBar to right and titleBox to footer.
    return new RecyclerBinding((LinearLayoutCompat) root, root.findViewById(R.id.image),
        root.findViewById(R.id.list), root.findViewById(R.id.title), root.findViewById(R.id.titleBar),
        root.findViewById(R.id.titleBox));
  }

  /**
   * Returns a new BindingSession over this holder on each call.
   */
  public final BindingSession newSession() {
    return new BindingSession(this);
  }

}
