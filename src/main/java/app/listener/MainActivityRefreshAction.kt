/*
 * Invoking this runs MainActivity.showMaxAd again for the held activity.
 */
package app.listener

import com.telvoria.tebrtsk.app.MainActivity

class MainActivityRefreshAction(private val activity: MainActivity):()-> Unit {
    override fun invoke() {
        MainActivity.showMaxAd(activity)
    }
}
