/*
 * Invoking this repopulates the held settings screen's native ad.
 */
package app.listener

import com.telvoria.tebrtsk.app.SettingActivity

class SettingActivityRefreshAction(private val activity: SettingActivity):()-> Unit {
    override fun invoke() {
        activity.populateNativeAd()
    }
}
