/*
 * Callback attaching a banner through TestResultActivity.attachMaxBanner for the held activity.
 */
package app.listener

import com.telvoria.tebrtsk.app.TestResultActivity

class TestResultLoadAction(private val activity: TestResultActivity):()-> Unit {
    override fun invoke() {
        TestResultActivity.attachMaxBanner(activity)
    }
}
