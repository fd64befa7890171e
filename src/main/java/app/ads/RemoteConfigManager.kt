/*
 * Wraps the Firebase Remote Config singleton. On creation it sets in-app defaults from an XML
 * resource and registers a real-time update listener that activates each update it receives, so
 * later reads see the new values. Listener errors are ignored.
 */
package app.ads

import com.chsktrs.ftiobat.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigManager {
    val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        config.setDefaultsAsync(R.xml.app_remotes)

        val configListener = object : com.google.firebase.remoteconfig.ConfigUpdateListener {
            override fun onUpdate(configUpdate: com.google.firebase.remoteconfig.ConfigUpdate) {
                config.activate().addOnCompleteListener { }
            }

            override fun onError(error: com.google.firebase.remoteconfig.FirebaseRemoteConfigException) {}
        }
        config.addOnConfigUpdateListener(configListener)
    }

    companion object {
        val instance by lazy(::RemoteConfigManager)
    }
}
