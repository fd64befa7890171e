/*
 * Callback that fills the held testing screen's native ad slot.
 */
package app.listener

import com.telvoria.tebrtsk.app.TestingActivity

class TestingStartAction(private val activity: TestingActivity):()-> Unit {
    override fun invoke() {
        activity.populateNativeAd()
    }
}
