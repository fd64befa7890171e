package app.ads

import com.telvoria.tebrtsk.tok.AppOpenMag
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Stores a loaded app open ad and, on success or failure, clears loading and asks the owner's
 * loader with argument 1.
 */
class AppOpenLoadListener(
    val owner: AppOpenMag,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        owner.appOpenAd = ad
        owner.loading = false

        // Called after the ad and flag are updated, so the loader sees the new state.
        owner.loader.requestAd(1)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        owner.loader.requestAd(1)

        owner.loading = false
    }
}
