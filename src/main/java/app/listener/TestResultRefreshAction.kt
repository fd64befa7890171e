/*
 * Invoking this repeats TestResultActivity.populateNativeAd on the activity it holds.
 */
package app.listener

import com.telvoria.tebrtsk.app.TestResultActivity

class TestResultRefreshAction(private val activity: TestResultActivity):()-> Unit {
    override fun invoke() {
        TestResultActivity.populateNativeAd(activity)
    }
}
