/*
 * Loads AdMob native ads into nativeAds and hands them out. fetchAd stores the caller's callback,
 * then either reports at once (the app was not installed within 48 hours, or an ad is already
 * held) or starts one AdLoader request. notifyLoaded runs the callback once, when that request
 * yields an ad or fails. getNativeAd returns a random held ad without removing it.
 */
package app.ads

import com.telvoria.tebrtsk.MyAppContext
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdManager {
    var showCallback: (() -> Unit)? = null
    var loadCallback: (() -> Unit)? = null
    var loading = false
    var nativeAds = ArrayList<NativeAd>()

    fun notifyLoaded() {
        loadCallback?.invoke()
        loadCallback = null
    }


    fun fetchAd(id: String, callback: (() -> Unit)?) {
        loadCallback = callback
        if (!MyAppContext.appContext.installedWithin48h || nativeAds.isNotEmpty()) {
            notifyLoaded()
            return
        }

        // An in-flight load keeps the newly stored callback, so it runs when that load ends; a
        // callback stored by an earlier call is replaced and never runs.
        if (loading) return

        loading = true
        AdLoader.Builder(MyAppContext.appContext, id)
                .forNativeAd { nativeAd ->
                    nativeAds.add(nativeAd)
                    loading = false
                    notifyLoaded()
                }
                .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                loading = false
                                notifyLoaded()
                            }

                            // showCallback runs and is cleared when the ad is opened; nothing in
                            // this class sets it.
                            override fun onAdOpened() {
                                showCallback?.invoke()
                                showCallback = null
                            }
                        }
                )
                .withNativeAdOptions(NativeAdOptions.Builder()
                        .setVideoOptions(VideoOptions.Builder().setStartMuted(false).build())
                        .build())
                .build()
                .loadAd(AdRequest.Builder().build())
    }

    fun getNativeAd(): NativeAd? = if (nativeAds.isEmpty()) {
        null
    } else {
        nativeAds.random()
    }

    companion object {
        val instance by lazy(::NativeAdManager)
    }
}
