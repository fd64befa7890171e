/*
 * Keeps at most one loaded native ad in a lazily created singleton and hands it out on request.
 * loadAd stores the caller's callback and starts a load only when the app-level install flag is
 * set, no ad is stored and no load is running. When the flag is unset or an ad is already stored,
 * it fires the callback at once. Either load outcome clears the loading flag, then fires and drops
 * the pending callback. pollAd returns a stored ad or null.
 */
package app.ads

import android.content.Context
import app.fortune.MaxNativeEntity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.telvoria.tebrtsk.MyAppContext

class MaxAdManager private constructor() {
    var callback: (() -> Unit)? = null
    private val adUnitId = "YOUR_AD_UNIT_ID"
    var loading = false
    private var ads = ArrayList<MaxNativeEntity>()
    companion object {
        @JvmStatic
        val instance: MaxAdManager by lazy { MaxAdManager() }
    }
    fun loadAd(context: Context, callback: () -> Unit){
        // A later call replaces the stored callback, so if a load is already running only the most
        // recent caller is notified when it ends.
        this.callback = callback
        val installedWithin24h = MyAppContext.appContext.installedWithin24h
        if (installedWithin24h && ads.isEmpty()){
            // While a load is in flight the call starts nothing and does not answer at once; its
            // callback fires from the listener.
            if (!loading){
                loading = true
                val maxNativeAdLoader = MaxNativeAdLoader(adUnitId, context)
                maxNativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                        // The entity keeps the loader alongside the view.
                        ads.add(MaxNativeEntity(nativeAdView, maxNativeAdLoader))
                        loading = false
                        this@MaxAdManager.callback?.invoke()
                        this@MaxAdManager.callback = null
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                        loading = false
                        this@MaxAdManager.callback?.invoke()
                        this@MaxAdManager.callback = null
                    }

                    override fun onNativeAdClicked(ad: MaxAd) {
                        // Clicks need no handling here.
                    }
                })
                maxNativeAdLoader.loadAd()
            }
        }else{
            // This branch answers immediately whenever no load is needed.
            this.callback?.invoke()
            this.callback = null
        }
    }
    fun pollAd():MaxNativeEntity?{
        if (ads.isEmpty()){
            return null
        }else{
            // The entry stays in the list, so repeated polls can return the same ad.
            return ads.random()
        }
    }
}
