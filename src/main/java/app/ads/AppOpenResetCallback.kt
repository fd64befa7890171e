/*
 * Ends an app open ad, whether dismissed or failed to show, by clearing the owner's stored ad and
 * its showCallback and then calling scheduleNext.
 */
package app.ads

import com.telvoria.tebrtsk.tok.AppOpenMag
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenResetCallback(
    val owner: AppOpenMag,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null

        // The callback is dropped here without being invoked.
        owner.showCallback = null

        owner.scheduleNext()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.appOpenAd = null

        owner.showCallback = null

        owner.scheduleNext()
    }

    override fun onAdShowedFullScreenContent() {}
}
