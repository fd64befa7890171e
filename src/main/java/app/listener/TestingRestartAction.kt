/*
 * Callback that repopulates the held testing screen's native ad.
 */
package app.listener

import com.telvoria.tebrtsk.app.TestingActivity

class TestingRestartAction(private val activity: TestingActivity):()-> Unit {
    override fun invoke() {
        activity.populateNativeAd()
    }
}
