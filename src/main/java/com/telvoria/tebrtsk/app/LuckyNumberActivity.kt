/*
 * Runs a screen that takes two number entries, derives a match score from them and counts up to it
 * on screen, with ads placed around the flow. onCreate sets up the view binding and keyboard
 * listeners, preloads interstitial and native ads depending on the pro type and remote config, and
 * hooks the animation end so a ready native ad gets filled in. runMatchTest copies both entries
 * into the shared history record, compares digit forms of the encrypted entries and animates the
 * resulting score. The back key shows an interstitial whose callback shows the Max interstitial,
 * and then closes the screen.
 */
package com.telvoria.tebrtsk.app

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.ads.RemoteConfigManager
import app.fortune.TestHistory
import app.fortune.TextEncryptor
import app.fortune.showToast
import app.layout.LottieInputBinding
import matching.MatchCounter
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.MyAppContext
import app.listener.AdEventCallback
import app.listener.AdLoadListener
import app.listener.CounterUpdateListener
import app.listener.ImeHideClickListener
import app.listener.NativeAdLoadListener
import app.listener.SearchActionListener
import digits.DigitConverter

class LuckyNumberActivity : AppCompatActivity() {

    /**
     * Set in onCreate, so runMatchTest and populateNativeAd may only run after onCreate has
     * completed.
     */
    lateinit var viewBinding: LottieInputBinding

    lateinit var imm: InputMethodManager

    /**
     * Overwritten field by field on each runMatchTest call, so it only ever holds the latest test.
     */
    val history = TestHistory()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Both interstitials are preloaded only when pro type is 1 and the number_full flag is true.
        // The back key shows one either way.
        if (MyAppContext.holder.appContext.proType == 1 && RemoteConfigManager.instance.config.getBoolean("number_full")) {


            InterstitialAdManager.loadAd(InterstitialAdManager.instance)
            MaxInterstitialManager.instance.loadAd(this)
        }

        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        viewBinding = LottieInputBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.icon.setOnClickListener { finish() }


        // Fetched from the application context with a nullable cast, so the listeners may receive
        // null, unlike imm.
        val manager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        viewBinding.secondInput.setOnEditorActionListener(SearchActionListener(this, manager)
        )

        viewBinding.footer.setOnClickListener(
            ImeHideClickListener(
                this,
                manager,
                0
            )
        )



        // Only onAnimationEnd acts; the native ad is checked once the animation started by
        // runMatchTest has finished playing.
        viewBinding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // when animation ends
                Thread {

                       // The lookup runs off the main thread; the views are then touched only
                       // inside runOnUiThread, and populateNativeAd reads the ad again itself.
                       val tmpAd = NativeAdManager.instance.getNativeAd()
                        if (tmpAd != null) {
                            runOnUiThread { populateNativeAd(this@LuckyNumberActivity) }
                        }


                }.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })





        // The native ad slot appears only when pro type is 1 and number_nt_state is 1.
        if (MyAppContext.holder.appContext.proType == 1 && RemoteConfigManager.instance.config.getLong("number_nt_state") == 1L) {
            viewBinding.nativeLayout.root.visibility = View.VISIBLE
            NativeAdManager.instance.showCallback = AdEventCallback
            // If a fetch is already in progress, this screen attaches its listener to that fetch
            // instead of starting a second one.
            if (NativeAdManager.instance.loading)
                NativeAdManager.instance.loadCallback = AdLoadListener(this)
            else  {
                NativeAdManager.instance.fetchAd("ca-app-pub-0000000000000000/0000000000", NativeAdLoadListener(this))
            }


        }

    }

    /**
     * Both fields are read as text, and an empty one becomes "0" everywhere below, so the title,
     * hint and history always match.
     */
    fun runMatchTest(view: View, inputManager: InputMethodManager?=null) {

        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // The empty-input toast and early return happen only when pro type is 0. For any other
        // pro type the test runs with "0" in place of each empty field.
        if (viewBinding.inputField.text.isNullOrEmpty() || viewBinding.secondInput.text.isNullOrEmpty()) {
            if (MyAppContext.holder.appContext.proType == 0) {
                showToast(getString(R.string.number_empty), Toast.LENGTH_SHORT)
                return
            }
        }


        if (inputManager != null)
            // This hides the keyboard a second time using whatever view has focus, in addition to
            // the field passed in above.
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)


        viewBinding.motionLayout.transitionToEnd()


        viewBinding.animation.playAnimation()



        viewBinding.title.setText(if (viewBinding.inputField.text.toString().isEmpty() ) "0" else viewBinding.inputField.text.toString())
        viewBinding.hint.setText(if (viewBinding.secondInput.text.toString().isEmpty()) "0" else viewBinding.secondInput.text.toString())

        // The name and number slots both take the same text: mName and mNumber come from the first
        // field, otherName and otherNumber from the second.
        history.mName = if (viewBinding.inputField.text.toString().isEmpty()) "0" else viewBinding.inputField.text.toString()
        history.mNumber = if (viewBinding.inputField.text.toString().isEmpty()) "0" else viewBinding.inputField.text.toString()
        history.otherName = if (viewBinding.secondInput.text.toString().isEmpty()) "0" else viewBinding.secondInput.text.toString()
        history.otherNumber = if (viewBinding.secondInput.text.toString().isEmpty()) "0" else viewBinding.secondInput.text.toString()

        val encryptedMine = TextEncryptor.encrypt(history.mName)
        val encryptedOther = TextEncryptor.encrypt(history.otherName)

        // Each entry is encrypted and turned into digits before comparison, so the score depends
        // on the encrypted form rather than on the raw text.
        val matches = MatchCounter.countMatches(DigitConverter.toDigits(encryptedMine), DigitConverter.toDigits(encryptedOther))
        // Each match adds 8 points: 10 matches give 80, and 13 give 104, which the check below
        // turns into 98.
        var score = (matches.size * 0.08 * 100).toInt()

        if (score >100)
            score = 98

        history.matchValue = score
        history.type = 2


        // The counter accelerates from 0 up to the score over 3.8 seconds, and each frame goes to
        // CounterUpdateListener.
        val value = ValueAnimator.ofInt(0, score)
        value.apply {
            interpolator = AccelerateInterpolator()
            duration = 3800L
            addUpdateListener(CounterUpdateListener(this@LuckyNumberActivity))
        }

        value.start()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is consumed and the screen finishes right after the show request, so the
            // super call is skipped for the back key.
            InterstitialAdManager.instance.showAd(this, AdReleaseOnExitAction)
            finish()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Does nothing when no native ad is available, and fills the binding of the given activity
         * when one is.
         */
        fun populateNativeAd(context: LuckyNumberActivity) {

            val tmpAd = NativeAdManager.instance.getNativeAd()
            if (tmpAd != null) {
                val adView = context.viewBinding.nativeLayout ?: return
                val bigView = adView.root
                // The headline, body, call-to-action and icon views are registered with the ad
                // view before setNativeAd is called at the end.
                bigView.headlineView = adView.headline

                bigView.bodyView = adView.adBody

                bigView.callToActionView = adView.adCallToAction
                bigView.iconView = adView.adAppIcon

                adView.headline.text = tmpAd.headline

                // Each optional field that is null is hidden, and otherwise shown and filled, so a
                // view left hidden by an earlier ad becomes visible again.
                if (tmpAd.body == null) {
                    adView.adBody.visibility = View.GONE
                } else {
                    adView.adBody.visibility = View.VISIBLE
                    adView.adBody.text = tmpAd.body
                }

                if (tmpAd.callToAction == null) {
                    adView.adCallToAction.visibility = View.GONE
                } else {
                    adView.adCallToAction.visibility = View.VISIBLE
                    adView.adCallToAction.text = tmpAd.callToAction
                }

                if (tmpAd.icon == null) {
                    adView.adAppIcon.visibility = View.GONE
                } else {
                    adView.adAppIcon.visibility = View.VISIBLE
                    adView.adAppIcon.setImageDrawable(tmpAd.icon?.drawable)
                }

                bigView.setNativeAd(tmpAd)
            }
        }
    }



    /**
     * Passed as the callback to the back-key interstitial, so the Max interstitial is shown after
     * it.
     */
    object AdReleaseOnExitAction : () -> Unit {
        override fun invoke() {
            MaxInterstitialManager.instance.showAd()
        }
    }

    /**
     * Has the same body as AdReleaseOnExitAction.
     */
    object AdReleaseAction : () -> Unit {
        override fun invoke() {
            MaxInterstitialManager.instance.showAd()
        }
    }
}
