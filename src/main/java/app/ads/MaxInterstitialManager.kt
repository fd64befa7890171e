/*
 * Manages AppLovin MAX interstitials as a pool like InterstitialAdManager, but with no callbacks
 * to callers. loadAd creates one MaxInterstitialAd only when nothing is loading, the pool is empty
 * and the app was installed within 24 hours; the listener adds it to loadedAds on success. showAd
 * takes a random pooled ad out and shows it.
 */
package app.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.telvoria.tebrtsk.MyAppContext

class MaxInterstitialManager {
    var loading = false
    val loadedAds = ArrayList<MaxInterstitialAd>()

    fun loadAd(activity: Activity) {
        if (!loading && loadedAds.isEmpty() && MyAppContext.appContext.installedWithin24h) {
            loading = true
            val ad = MaxInterstitialAd(adUnitId, activity)
            ad.setListener(object : MaxAdListener {
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    loading = false
                }

                override fun onAdClicked(ad: MaxAd) {}

                override fun onAdLoaded(maxAd: MaxAd) {
                    // Adds the outer MaxInterstitialAd rather than the MaxAd passed in, since
                    // showAd needs the former.
                    loadedAds.add(ad)
                    loading = false
                }

                override fun onAdDisplayed(ad: MaxAd) {}

                override fun onAdHidden(ad: MaxAd) {}
            })
            ad.loadAd()
        }
    }

    val adUnitId = "YOUR_MAX_AD_UNIT_ID"

    /**
     * Does nothing when no ad is loaded; the shown ad leaves the list, so loadAd can fetch a new one.
     */
    fun showAd() {

        if (loadedAds.isNotEmpty()) {
            val ad = loadedAds.random()
            loadedAds.remove(ad)
            ad.showAd()
        }
    }

    companion object {
        val instance by lazy(::MaxInterstitialManager)
    }
}
