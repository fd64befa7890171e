/*
 * Invoking this repeats ConsDayActivity.bindNativeAd on the held activity.
 */
package app.listener

import com.telvoria.tebrtsk.app.ConsDayActivity

class ConsDayRefreshAction(private val activity: ConsDayActivity):()-> Unit {
    override fun invoke() {
        ConsDayActivity.bindNativeAd(activity)
    }
}
