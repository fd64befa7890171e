/*
 * Pairs an AppLovin MAX native ad view with its loader; both start null and are mutable.
 */
package app.fortune

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

data class MaxNativeEntity(
    var nativeAdView: MaxNativeAdView? = null,
    var nativeAdLoader: MaxNativeAdLoader? = null
)
