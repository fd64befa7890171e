package com.telvoria.tebrtsk.app

import app.ads.MaxInterstitialManager

/**
 * Callback for back-key exit; calls showAd on the Max interstitial manager.
 */
object ExitAdAction : () -> Unit {
    override fun invoke() {
        MaxInterstitialManager.instance.showAd()
    }
}
