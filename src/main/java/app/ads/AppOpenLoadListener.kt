package app.ads

import com.telvoria.tebrtsk.tok.AppOpenMag
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Stores a loaded app open ad and, on success or failure, clears loading and posts state 1
 * through the owner's loader.
 */
class AppOpenLoadListener(
    val owner: AppOpenMag,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        owner.appOpenAd = ad
        owner.loading = false

        // Called after the ad and flag are updated, so the loader sees the new state.
        owner.loader.postState(1)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        owner.loader.postState(1)

        owner.loading = false
    }
}
