/*
 * Invoking this repeats TestResultActivity.attachMaxBanner on the activity it holds.
 */
package app.listener

import com.telvoria.tebrtsk.app.TestResultActivity

class TestResultReloadAction(private val activity: TestResultActivity):()-> Unit {
    override fun invoke() {
        TestResultActivity.attachMaxBanner(activity)
    }
}
