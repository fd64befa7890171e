/*
 * Keeps a pool of loaded AdMob interstitials and shows one on demand. loadAd starts a load only
 * when none is running, the pool is empty and the app was installed within 48 hours.
 * InterstitialLoadListener then adds the result to loadedAds and clears loading. Both showAd and
 * loadAd report completion through a one-shot callback field that is invoked and then set to null.
 */
package app.ads

import android.app.Activity
import com.telvoria.tebrtsk.MyAppContext
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdManager {
    /**
     * Stored so the full-screen callbacks below can run it once the ad closes or fails.
     */
    var showCallback: (() -> Unit)? = null
    var loadCallback: (() -> Unit)? = null
    var loading = false
    val loadedAds = ArrayList<InterstitialAd>()

    fun showAd(activity: Activity, callback: (() -> Unit)?) {
        showCallback = callback
        if (loadedAds.isNotEmpty()) {
            // The picked ad leaves loadedAds, since an interstitial shows only once, so loadAd can
            // fetch a fresh one.
            val ad = loadedAds.random()
            loadedAds.remove(ad)
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    showCallback?.invoke()
                    showCallback = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    showCallback?.invoke()
                    showCallback = null
                }
            }
            ad.show(activity)
        } else {
            // With no ad in the pool, the caller continues at once.
            showCallback?.invoke()
            showCallback = null
        }
    }

    var adUnitId = "ca-app-pub-0000000000000000/0000000000"

    companion object {
        val instance by lazy(::InterstitialAdManager)

        fun loadAd(manager: InterstitialAdManager) {
            if (!manager.loading && manager.loadedAds.isEmpty() && MyAppContext.appContext.installedWithin48h) {
                manager.loading = true
                InterstitialAd.load(
                    MyAppContext.appContext,
                    manager.adUnitId,
                    AdRequest.Builder().build(),
                    InterstitialLoadListener(manager))
            } else {
                // This branch also covers a load already in progress, so a waiting callback runs
                // now rather than when that load ends.
                manager.loadCallback?.invoke()
                manager.loadCallback = null
            }
        }
    }
}
