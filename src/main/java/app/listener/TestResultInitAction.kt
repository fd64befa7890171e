/*
 * Callback running TestResultActivity.populateNativeAd for the activity it was built with.
 */
package app.listener

import com.telvoria.tebrtsk.app.TestResultActivity

class TestResultInitAction(private val activity: TestResultActivity):()-> Unit {
    override fun invoke() {
        TestResultActivity.populateNativeAd(activity)
    }
}
