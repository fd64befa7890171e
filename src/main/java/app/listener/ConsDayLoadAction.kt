/*
 * Callback that runs ConsDayActivity.bindMaxAd for the activity it holds.
 */
package app.listener

import com.telvoria.tebrtsk.app.ConsDayActivity

class ConsDayLoadAction(private val activity: ConsDayActivity):()-> Unit {
    override fun invoke() {
        ConsDayActivity.bindMaxAd(activity)
    }
}
