/*
 * Application subclass that stores itself in a static companion reference during onCreate. It
 * holds the analytics instance, the "settings" preferences and in-memory flags that the splash
 * code reads and writes.
 */
package com.telvoria.tebrtsk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.applovin.sdk.AppLovinSdk
import com.google.firebase.analytics.FirebaseAnalytics

class MyAppContext : Application() {
    lateinit var analytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences


    var proType: Int = 0
    var installedWithin48h = true
    var installedWithin24h = true

    override fun onCreate() {
        super.onCreate()
        appContext = this
        analytics = FirebaseAnalytics.getInstance(this)
        prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)

        AppLovinSdk.getInstance(this).initializeSdk()
    }



    companion object {
        lateinit var appContext: MyAppContext
            private set
        /**
         * Reading appContext through the holder before onCreate has run throws, because the
         * lateinit property is still unset.
         */
        val holder = AppContextHolder()
    }

    class AppContextHolder {
        val appContext: MyAppContext
            get() = MyAppContext.appContext
    }
}
