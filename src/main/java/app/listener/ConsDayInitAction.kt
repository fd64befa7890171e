/*
 * Callback that runs ConsDayActivity.bindNativeAd for the activity it holds.
 */
package app.listener

import com.telvoria.tebrtsk.app.ConsDayActivity

class ConsDayInitAction(private val activity: ConsDayActivity):()-> Unit {
    override fun invoke() {
        ConsDayActivity.bindNativeAd(activity)
    }
}
