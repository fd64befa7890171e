/*
 * Runs the birthday test: the two date texts become digit lists, positions that hold the same
 * digit are counted, and the count becomes a score that a counting animation shows and a
 * TestHistory keeps. onCreate wires the pickers, the keyboard and back controls and, for pro type
 * 1, the native ad. hideKeyboard reads both dates and scores them, so it needs viewBinding and imm
 * set first. loadAd binds the native ad the shared manager holds.
 */
package com.telvoria.tebrtsk.app

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.fortune.NativeAdBinder
import app.fortune.TestHistory
import app.fortune.TextEncryptor
import app.layout.LottieMotionBinding
import app.listener.BirthdayAnimatorListener
import app.listener.BirthdayInitAction
import app.listener.BirthdayNameEditorListener
import app.listener.BirthdayRefreshAction
import app.listener.DatePickerClickListener
import app.listener.FinishClickListener
import app.listener.HideKeyboardClickListener
import app.listener.OtherBirthdayDateListener
import com.telvoria.tebrtsk.MyAppContext
import digits.DigitConverter
import java.util.Calendar
import matching.MatchCounter

/**
 * Birthday test: two dates picked as dd/MM/yyyy give a score the same way the lucky number test
 * scores two numbers.
 */
class BirthdayActivity : AppCompatActivity() {

    lateinit var viewBinding: LottieMotionBinding

    /**
     * Activity-context manager; hideKeyboard also takes a second, application-context one that may
     * be null.
     */
    lateinit var imm: InputMethodManager

    /**
     * One record reused by every run on this screen, with each run overwriting its fields.
     */
    val history = TestHistory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        viewBinding = LottieMotionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.icon.setOnClickListener(FinishClickListener(this, 0))
        viewBinding.titleView.setOnClickListener(DatePickerClickListener(this, 0))
        viewBinding.otherBirthday.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(this, OtherBirthdayDateListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // The safe cast leaves manager null instead of throwing when the service is not an
        // InputMethodManager.
        val manager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        viewBinding.otherBirthday.setOnEditorActionListener(BirthdayNameEditorListener(this, manager, 0))
        viewBinding.footerView.setOnClickListener(HideKeyboardClickListener(this, manager, 0))

        // The native slot shows for pro type 1; a load in flight only gets this screen's callback.
        if (MyAppContext.appContext.proType == 1) {
            viewBinding.adView.root.visibility = View.VISIBLE
            if (NativeAdManager.instance.loading) {
                NativeAdManager.instance.loadCallback = BirthdayInitAction(this)
            } else {
                NativeAdManager.instance.fetchAd("ca-app-pub-0000000000000000/0000000000", BirthdayRefreshAction(this))
            }
        }
    }

    /** Hides the keyboard and runs the test on the two picked dates. */
    fun hideKeyboard(view: View, inputManager: InputMethodManager?) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Hides again for whichever view holds focus, which need not be view; HIDE_NOT_ALWAYS
        // leaves a keyboard that was forced open.
        inputManager?.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        viewBinding.motionLayout.transitionToEnd()
        viewBinding.animation.playAnimation()

        val yours = viewBinding.titleView.text.toString()
        val other = viewBinding.otherBirthday.text.toString()
        viewBinding.dateView.text = yours
        viewBinding.detailView.text = other
        history.mName = yours
        history.mNumber = yours
        history.otherName = other
        history.otherNumber = other

        // TextEncryptor runs first. DigitConverter then maps each character to its code modulo 10,
        // and MatchCounter keeps the digits that are equal at the same index, stopping at the
        // shorter list.
        val matches = MatchCounter.countMatches(
            DigitConverter.toDigits(TextEncryptor.encrypt(yours)),
            DigitConverter.toDigits(TextEncryptor.encrypt(other)))
        // Each match is worth 8 points, so 5 matches give 40; from 13 matches (104) on, the score
        // is set to 98.
        var score = (matches.size * 0.08 * 100).toInt()
        if (score > 100) score = 98
        history.matchValue = score
        history.type = 3

        // Counts from 0 to the score over 3.8 seconds, speeding up toward the end;
        // BirthdayAnimatorListener gets each step.
        val counter = ValueAnimator.ofInt(0, score)
        counter.interpolator = AccelerateInterpolator()
        counter.duration = 3800L
        counter.addUpdateListener(BirthdayAnimatorListener(this))
        counter.start()
    }

    /** Binds the cached native ad, if any, into the native slot. */
    fun loadAd() {
        // Returns when the manager holds no ad; the binder object is not kept.
        val nativeAd = NativeAdManager.instance.getNativeAd() ?: return
        NativeAdBinder(nativeAd, viewBinding.adView)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish follows right after showAd, so Back closes the screen whether or not an ad
            // appears.
            InterstitialAdManager.instance.showAd(this, BirthdayAdPlacement)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
