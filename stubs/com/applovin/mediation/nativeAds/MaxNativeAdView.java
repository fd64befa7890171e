// Stand-in for AppLovin MAX's MaxNativeAdView (stubs/, not the real SDK): an empty FrameLayout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) { super(context); }

    public MaxNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
}
