/*
 * Callback that fills the held settings screen's native ad slot.
 */
package app.listener

import com.telvoria.tebrtsk.app.SettingActivity

class SettingActivityInitAction(private val activity: SettingActivity):()-> Unit {
    override fun invoke() {
        activity.populateNativeAd()
    }
}
