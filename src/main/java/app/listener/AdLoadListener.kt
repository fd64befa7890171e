package app.listener

import com.telvoria.tebrtsk.app.LuckyNumberActivity

/**
 * Keeps a strong reference to the activity and calls populateNativeAd on every invocation.
 */
class AdLoadListener(private val activity: LuckyNumberActivity):()-> Unit {
    override fun invoke() {
        LuckyNumberActivity.populateNativeAd(activity)
    }
}
