/*
 * Runs the love-test animation for two names, then opens the result screen. The TestHistory comes
 * from the "TEXT_INFO" intent extra, with an empty one used when it is absent. A counter climbs
 * from 0 to its matchValue and feeds TestingAnimatorListener while the view animation plays. When
 * that view animation ends, the same history is sent on to TestResultActivity. When proType is 1
 * and remote config allows, interstitials are preloaded and a native ad fills nativeLayout;
 * leaving early asks for an interstitial first.
 */
package com.telvoria.tebrtsk.app

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.ads.RemoteConfigManager
import app.fortune.TestHistory
import app.layout.ActivityTestingBinding
import app.listener.TestingAnimatorListener
import app.listener.TestingRestartAction
import app.listener.TestingStartAction
import android.content.Intent
import com.telvoria.tebrtsk.MyAppContext
import com.google.android.gms.ads.nativead.NativeAdView

class TestingActivity : AppCompatActivity() {
  lateinit var viewBinding: ActivityTestingBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val ctx = MyAppContext.appContext

    // Interstitials are loaded up front so one can be ready by the time the user leaves through
    // back; both managers are asked to load.
    if (ctx.proType == 1 &&
      RemoteConfigManager.instance.config.getBoolean("name_full")
    ) {
      InterstitialAdManager.loadAd(InterstitialAdManager.instance)
      MaxInterstitialManager.instance.loadAd(this)
    }

    viewBinding = ActivityTestingBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    viewBinding.backAction.setOnClickListener {
      finishAfterAd()
    }

    var history: TestHistory? = null
    // API 33 and later use the typed lookup; older versions use the untyped one with a safe cast,
    // so an extra of the wrong type gives null instead of throwing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      history = intent.getSerializableExtra("TEXT_INFO", TestHistory::class.java)
    } else {
      history = intent.getSerializableExtra("TEXT_INFO") as? TestHistory
    }
    // The empty default means the reads below never see null.
    history = history ?: TestHistory()

    viewBinding.animateView.playAnimation()
    viewBinding.mNameText.setText(history.mName)
    viewBinding.otherNameText.setText(history.otherName)
    // With matchValue 80, the counter goes 0 to 80 over 3800 ms; the accelerating interpolator
    // keeps early numbers slow and speeds up near the end.
    val animator = ValueAnimator.ofInt(DEFAULT_RESULT, history.matchValue)
    animator.interpolator = AccelerateInterpolator()
    animator.duration = 3800
    animator.addUpdateListener(TestingAnimatorListener(this))
    animator.start()
    viewBinding.animateView.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {}
      override fun onAnimationEnd(animator: Animator) {
        // Follow-up work runs off the main thread
        val thread = Thread {
          runOnUiThread {
            // If the user has already left through back, the result screen is not opened over a
            // closing activity.
            if (!isFinishing) {
              // The history is handed on under "name_str", a different key from the one it arrived
              // under.
              startActivity(Intent(this@TestingActivity, TestResultActivity::class.java).putExtra("name_str", history))
              finish()
            }
          }
        }
        thread.start()
      }

      override fun onAnimationCancel(animator: Animator) {}
      override fun onAnimationRepeat(animator: Animator) {}
    })


    if (ctx.proType == 1 &&
      RemoteConfigManager.instance.config.getLong("name_nt_state") == 1L
    ) {
      val nativeLayout = viewBinding.nativeLayout.root
      nativeLayout.visibility = View.VISIBLE
      val loaderManager = NativeAdManager.instance
      // A load in flight gets TestingStartAction as its completion callback, an empty cache starts
      // a fetch with TestingRestartAction, and a cached ad is shown at once.
      if (loaderManager.loading) {
        loaderManager.loadCallback = TestingStartAction(this)
      } else if (loaderManager.nativeAds.isEmpty()) {
        NativeAdManager.instance
          .fetchAd("YOUR_NATIVE_AD_UNIT_ID", TestingRestartAction(this))
      } else {
        populateNativeAd()
      }
    }
  }

  /**
   * Takes one ad from NativeAdManager and does nothing if none is available or nativeLayout is
   * null. The asset views are registered and filled before nativeAd is assigned last.
   */
  fun populateNativeAd() {
    val nativeAd = NativeAdManager.instance.getNativeAd()
    if (nativeAd != null) {
      val binding = viewBinding.nativeLayout ?: return
      val adView: NativeAdView = binding.root
      adView.headlineView = binding.headline
      adView.bodyView = binding.adBody
      adView.callToActionView = binding.adCallToAction
      adView.iconView = binding.adAppIcon

      binding.headline.text = nativeAd.headline
      // Each optional asset is hidden when missing and made visible otherwise, so the layout never
      // keeps a stale visibility.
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
      adView.nativeAd = nativeAd
    }
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
    KeyEvent.KEYCODE_BACK -> {
      // The activity finishes right after showAd returns, without waiting for the ad to close.
      InterstitialAdManager.instance.showAd(this) { MaxInterstitialManager.instance.showAd() }
      super.finish()
      true
    }

    else -> super.onKeyUp(keyCode, event)
  }

  override fun finish() {
    super.finish()
  }

  private fun finishAfterAd() {
    // This is the same exit as the back key: request the interstitial, then finish at once.
    InterstitialAdManager.instance.showAd(this) { MaxInterstitialManager.instance.showAd() }
    super.finish()
  }

  companion object {
    /**
     * Starting value of the match counter.
     */
    const val DEFAULT_RESULT = 0
  }
}
