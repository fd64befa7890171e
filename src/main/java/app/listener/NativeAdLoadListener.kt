package app.listener

import com.telvoria.tebrtsk.app.LuckyNumberActivity

/**
 * Invoking this runs the activity's populateNativeAd, the same call AdLoadListener makes.
 */
class NativeAdLoadListener(private val activity: LuckyNumberActivity):()-> Unit {
    override fun invoke() {
        LuckyNumberActivity.populateNativeAd(activity)
    }
}
