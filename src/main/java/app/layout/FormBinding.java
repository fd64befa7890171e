/*
 * Builds the main menu screen's view holder from the activity_main layout. inflate creates the
 * view tree without a parent, looks up each child by id, wraps the nested ad view through
 * NativeAdBinding.bind, and hands every view to the constructor, which stores them in final
 * fields. A caller inflates first, shows getRoot(), then works with the fields directly.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chsktrs.ftiobat.R;

/**
 * Holds the views of the main menu layout: the entry columns, two edit fields and an embedded
 * ad.
 */
public final class FormBinding {
  private final RelativeLayout rootView;

  public final FrameLayout maxLayout;

  public final LinearLayoutCompat birthday;

  public final LinearLayoutCompat fingerprint;

  public final LinearLayoutCompat horoscope;

  public final AppCompatEditText mName;

  public final TextView moreText;

  public final ImageView setting;

  public final TextView naText;

  public final NativeAdBinding nativeLayout;

  public final AppCompatEditText otherName;

  public final LinearLayoutCompat otherNameItem;

  public final LinearLayoutCompat luckyNumber;

  public final TextView startTest;

  /**
   * Parameters are renamed on the way in: leftColumn becomes birthday, middleColumn horoscope,
   * rightColumn luckyNumber, inputField mName, frame maxLayout, searchField otherName, container
   * otherNameItem, icon setting and status startTest. inflate passes ids in exactly this order,
   * and swapping two views of the same type would still compile but bind the wrong view.
   */
  public FormBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat leftColumn,
      @NonNull LinearLayoutCompat fingerprint,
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
    this.rootView = rootView;
    this.fingerprint = fingerprint;
    this.maxLayout = frame;
    this.birthday = leftColumn;
    this.horoscope = middleColumn;
    this.mName = inputField;
    this.moreText = caption;
    this.setting = icon;
    this.naText = label;
    this.nativeLayout = adView;
    this.otherName = searchField;
    this.otherNameItem = container;
    this.luckyNumber = rightColumn;
    this.startTest = status;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FormBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the layout's own root comes back detached. It must be
    // a RelativeLayout, or the cast throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return new FormBinding((RelativeLayout) root, root.findViewById(R.id.birthday),
        root.findViewById(R.id.fingerprint), root.findViewById(R.id.horoscope),
        root.findViewById(R.id.luckyNumber), root.findViewById(R.id.mName), root.findViewById(R.id.maxLayout),
        root.findViewById(R.id.moreText), root.findViewById(R.id.naText),
        NativeAdBinding.bind(root.findViewById(R.id.nativeLayout)), root.findViewById(R.id.otherName),
        root.findViewById(R.id.otherNameItem), root.findViewById(R.id.setting), root.findViewById(R.id.startTest));
  }

}
