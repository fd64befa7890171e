/*
 * Clears the owner's stored app open ad once it is dismissed or fails to show, then calls the
 * owner's scheduleNext; a successful show does nothing here.
 */
package app.ads

import com.telvoria.tebrtsk.tok.AppOpenMag
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenContentCallback(val owner: AppOpenMag) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null

        owner.scheduleNext()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.appOpenAd = null

        owner.scheduleNext()
    }

    override fun onAdShowedFullScreenContent() {}
}
