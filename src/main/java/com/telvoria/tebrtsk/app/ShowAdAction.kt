package com.telvoria.tebrtsk.app

import app.ads.MaxInterstitialManager

/**
 * Shows the Max interstitial through showAd2 when called as a function.
 */
private object ShowAdAction : () -> Unit {
    override fun invoke() {
        MaxInterstitialManager.getInstance().showAd2()
    }
}
