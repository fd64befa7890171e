/*
 * Populates a native ad layout from a Google Mobile Ads NativeAd entirely in the constructor. The
 * root NativeAdView learns which children hold the headline, body, call-to-action and icon. Each
 * optional asset is then shown with its value, or hidden with GONE when null, and the ad is
 * attached last.
 */
package app.fortune

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.layout.NativeAdBinding

class NativeAdBinder(val nativeAd: NativeAd, binding: NativeAdBinding?) {
    init {
        // A null binding skips all binding, and only the ad is kept.
        if (binding != null) {
            val adView: NativeAdView = binding.root
            adView.setHeadlineView(binding.headline)
            adView.setBodyView(binding.adBody)
            adView.setCallToActionView(binding.adCallToAction)
            adView.iconView = binding.adAppIcon
            binding.headline.text = nativeAd.headline

            if (nativeAd.body == null) {
                binding.adBody.visibility = View.GONE
            } else {
                binding.adBody.visibility = View.VISIBLE
                binding.adBody.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                binding.adCallToAction.visibility = View.GONE
            } else {
                binding.adCallToAction.visibility = View.VISIBLE
                binding.adCallToAction.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                binding.adAppIcon.visibility = View.GONE
            } else {
                binding.adAppIcon.visibility = View.VISIBLE
                binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            }

            adView.setNativeAd(nativeAd)
        }
    }
}
