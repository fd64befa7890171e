// Stand-in for the AppLovin SDK entry point (stubs/, not the real SDK): no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private volatile boolean initialized;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk() { initialized = true; }

    public boolean isInitialized() { return initialized; }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
