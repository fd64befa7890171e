// Stand-in for Google Mobile Ads' AdActivity (stubs/, not the real SDK): empty; no ad UI exists.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {}
