// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.d0: keeps an init listener.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n_2 {
    public AppLovinSdk.SdkInitializationListener listener;

    public static void a(n_2 owner, AppLovinSdk.SdkInitializationListener listener) { owner.listener = listener; }
}
