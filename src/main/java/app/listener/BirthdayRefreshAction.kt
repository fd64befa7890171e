/*
 * Invoking this reloads the held birthday screen's ad through loadAd.
 */
package app.listener

import com.telvoria.tebrtsk.app.BirthdayActivity

class BirthdayRefreshAction(private val activity: BirthdayActivity):()-> Unit {
    override fun invoke() {
        activity.loadAd()
    }
}
