package com.telvoria.tebrtsk.app

import app.ads.MaxInterstitialManager

/**
 * Shows the Max interstitial through showAd when called as a function.
 */
object BirthdayAdPlacement : () -> Unit {
    /**
     * A stateless object, so the same instance serves every Back press.
     */
    override fun invoke() {
        MaxInterstitialManager.instance.showAd()
    }
}
