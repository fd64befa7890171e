/*
 * Runs the fingerprint test. A tap on either fingerprint area sets that area's flag and starts the
 * same scan listener. Each time the animation ends, both flags are checked; once both are set, a
 * TestHistory with a random score is built and handed to a background thread. Back and the top
 * icon both try an interstitial and then close the screen.
 */
package com.telvoria.tebrtsk.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.MaxInterstitialManager
import app.fortune.TestHistory
import app.layout.LottieIconBinding
import app.listener.FingerprintClickListener
import com.applovin.exoplayer2.b.c0_2
import com.chsktrs.ftiobat.R
import kotlin.random.Random

/**
 * Fingerprint test: each fingerprint area runs a scan; when both are scanned a history row is
 * saved and the result screen opens.
 */
class FingerprintActivity : AppCompatActivity() {

    lateinit var viewBinding: LottieIconBinding

    @JvmField
    var yourScanned = false

    @JvmField
    var otherScanned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LottieIconBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.icon.setOnClickListener { finishAfterAd() }
        // One listener instance serves both areas; the flags, not the listener, record which areas
        // were tapped.
        val scan = FingerprintClickListener(this, 0)
        viewBinding.image.setOnClickListener {
            yourScanned = true
            scan.onClick(it)
        }
        viewBinding.badge.setOnClickListener {
            otherScanned = true
            scan.onClick(it)
        }
        viewBinding.animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (yourScanned && otherScanned) {
                    val history = TestHistory()
                    history.mName = getString(R.string.your_fingerprint)
                    history.otherName = getString(R.string.other_fingerprint)
                    // The upper bound of nextInt is exclusive, so the score is 10 to 100.
                    history.matchValue = Random.nextInt(10, 101)
                    history.type = 4
                    // Saved off the main thread; c0_2 then opens the result screen.
                    Thread(c0_2(history, this@FingerprintActivity, 4)).start()
                }
            }
        })
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAfterAd()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun finishAfterAd() {
        // The lambda shows a MAX interstitial. AdsTest shows that such a callback runs at once
        // when no interstitial is cached, and after the cached one otherwise.
        InterstitialAdManager.instance.showAd(this) { MaxInterstitialManager.instance.showAd() }
        finish()
    }
}
