/*
 * Inflates the activity_setting layout and keeps its views: four SettingItemLayout rows, the back
 * control and the native ad block. inflate finds each by id and passes them to the constructor.
 * The ad block gets a nested NativeAdBinding built from the nativeLayout view, and getRoot
 * supplies the view for setContentView.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chsktrs.ftiobat.R;
import com.telvoria.tebrtsk.view.SettingItemLayout;

/** Holds the views of the settings screen: its rows, the back control and the native ad slot. */
public final class SettingBinding {
  private final LinearLayoutCompat rootView;

  public final SettingItemLayout about;

  public final ImageView backAction;

  public final SettingItemLayout collection;

  public final SettingItemLayout history;

  public final NativeAdBinding nativeLayout;

  public final SettingItemLayout shareApp;

  public SettingBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull SettingItemLayout about,
      @NonNull ImageView backAction,
      @NonNull SettingItemLayout collection,
      @NonNull SettingItemLayout history,
      @NonNull NativeAdBinding nativeLayout,
      @NonNull SettingItemLayout shareApp) {
    this.rootView = rootView;
    this.about = about;
    this.backAction = backAction;
    this.collection = collection;
    this.history = history;
    this.nativeLayout = nativeLayout;
    this.shareApp = shareApp;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static SettingBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_setting, null, false);
    // Each row is inferred as a SettingItemLayout from its constructor parameter, so a view of
    // another class under one of these ids fails with ClassCastException.
    return new SettingBinding((LinearLayoutCompat) root, root.findViewById(R.id.about),
        root.findViewById(R.id.backAction), root.findViewById(R.id.collection), root.findViewById(R.id.history),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.shareApp));
  }
}
