/*
 * Holds two untyped values set by one of two constructors: a root layout and a progress indicator
 * from activity_start, or a measurement service with a callback. getRoot and getProgress cast the
 * values back to view types, so they work only on an instance built from the layout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chsktrs.ftiobat.R;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import runtime.Callback;

public final class ProgressBinding {

  public final Object first;

  public final Object second;

  public ProgressBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator messageView) {
    this.first = rootView;
    this.second = messageView;
  }

  /**
   * Here first holds the callback and second the service, so calling getRoot or getProgress on
   * this instance throws ClassCastException.
   */
  public ProgressBinding(AppMeasurementDynamiteService service, Callback callback) {
    this.second = service;
    this.first = callback;
  }

  /** The start screen's root, when built from its layout. */
  public LinearLayoutCompat getRoot() {
    return (LinearLayoutCompat) first;
  }

  public LinearProgressIndicator getProgress() {
    return (LinearProgressIndicator) second;
  }

  public static ProgressBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_start, null, false);
    return new ProgressBinding((LinearLayoutCompat) root, root.findViewById(R.id.progress));
  }

}
