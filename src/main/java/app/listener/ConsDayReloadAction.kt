/*
 * Invoking this repeats ConsDayActivity.bindMaxAd on the held activity.
 */
package app.listener

import com.telvoria.tebrtsk.app.ConsDayActivity

class ConsDayReloadAction(private val activity: ConsDayActivity):()-> Unit {
    override fun invoke() {
        ConsDayActivity.bindMaxAd(activity)
    }
}
