// Stand-in (stubs/) for a Google Play services internal used by app.layout.ProgressBinding: a bound service.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppMeasurementDynamiteService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
