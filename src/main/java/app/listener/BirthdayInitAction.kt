/*
 * Callback that asks the held birthday screen to load its ad.
 */
package app.listener

import com.telvoria.tebrtsk.app.BirthdayActivity

class BirthdayInitAction(private val activity: BirthdayActivity):()-> Unit {
    override fun invoke() {
        activity.loadAd()
    }
}
