package app.layout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import runtime.Callback;

/**
 * Untyped fields let one class hold either a layout pair or a service and callback pair.
 */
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
   * Note the crossed assignment: service goes to second and callback to first, the reverse of the
   * parameter order.
   */
  public ProgressBinding(AppMeasurementDynamiteService service, Callback callback) {
    this.second = service;
    this.first = callback;
  }

}
