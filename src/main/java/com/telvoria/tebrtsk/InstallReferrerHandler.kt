/*
 * Works out where the app install came from and then resumes the splash flow, once StartActivity
 * opens a referrer connection on first launch. On response code 0 with a non-empty referrer, text
 * containing "fb" or "facebook" sets the shared proType to 1, saves it as "pro_type" and logs
 * "fbType", while any other referrer logs "normalType". After that, every outcome runs the same
 * steps.
 */
package com.telvoria.tebrtsk

import android.os.Bundle
import androidx.core.content.edit
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import app.fortune.saveConfigType
import app.ads.RemoteConfigManager

class InstallReferrerHandler(
    private val referrerClient: InstallReferrerClient,
    private val activity: StartActivity
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Code 0 is the only case handled, so any other code skips logging and goes straight to
        // the steps below with proType unchanged.
        when (responseCode) {
            0 -> {
                val referrer = referrerClient.installReferrer.installReferrer
                val hasReferrer = referrer.isNotEmpty()
                if (hasReferrer) {
                    // Installs referred from Facebook are stored as pro type 1
                    val fromFacebook = if (referrer.contains("fb")) true else
                        referrer.contains("facebook")

                    if (fromFacebook) {
                        val app = MyAppContext.holder.appContext
                        app.proType = 1
                        app.prefs.edit {
                            putInt("pro_type", 1)
                        }
                        app.analytics.logEvent("fbType", Bundle())

                    }else{
                        MyAppContext.holder.appContext.analytics.logEvent("normalType", Bundle())
                    }
                }
            }
        }
        // This block runs for every response code.
        val remoteConfigManager = RemoteConfigManager.instance
        val config = remoteConfigManager.config
        config.fetchAndActivate()
        saveConfigType(System.currentTimeMillis())
        // A Facebook referral therefore gets an 8000 ms splash timeout instead of the default 5000
        // ms.
        if(MyAppContext.holder.appContext.proType==1){
            activity.timeoutMillis = 8000L
        }
        referrerClient.endConnection()
        // This must come after timeoutMillis is set above, because the delay is read when the
        // runnable is posted.
        activity.scheduleTimeout()
        activity.loadAppOpenAd()

    }

    override fun onInstallReferrerServiceDisconnected() {}
}
