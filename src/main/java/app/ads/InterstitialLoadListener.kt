/*
 * Receives the result of an interstitial load for its InterstitialAdManager. A loaded ad joins
 * loadedAds, and in both outcomes loading is cleared and the pending loadCallback runs once.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadListener(val owner: InterstitialAdManager) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.loading = false
        owner.loadCallback?.invoke()
        owner.loadCallback = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        owner.loadedAds.add(ad)
        owner.loading = false
        owner.loadCallback?.invoke()
        owner.loadCallback = null
    }

}
