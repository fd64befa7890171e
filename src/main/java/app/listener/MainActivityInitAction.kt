/*
 * Callback that calls MainActivity.showMaxAd on the activity it was built with.
 */
package app.listener

import com.telvoria.tebrtsk.app.MainActivity

class MainActivityInitAction(private val activity: MainActivity):()-> Unit {
    override fun invoke() {
        MainActivity.showMaxAd(activity)
    }
}
