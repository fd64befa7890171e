/*
 * Robolectric tests that drive LuckyNumberActivity. The run helper types two numbers, submits them
 * with the footer or the keyboard's Done action, and advances the main looper so the shown
 * count-up can finish. The tests then check the echoed inputs, the final score and the saved
 * history fields. Expected scores come from the local score helper, which repeats the scoring rule
 * on TextEncryptor output, so no result is hardcoded. Each test starts from TestSupport.reset, and
 * some tests reset again with proType 1 to get different behaviour.
 */
package com.telvoria.tebrtsk

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import app.fortune.TextEncryptor
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.TestSupport.waitUntil
import app.ads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.telvoria.tebrtsk.app.LuckyNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LuckyNumberTest {
    @Before
    fun setUp() = TestSupport.reset()

    /** Positions where the encrypted inputs' character codes end in the same digit, 8 points each. */
    private fun score(a: String, b: String): Int {
        // zip stops at the shorter encrypted string, so any extra characters in the longer input
        // never count as matches.
        val matches = TextEncryptor.encrypt(a).zip(TextEncryptor.encrypt(b)).count { it.first.code % 10 == it.second.code % 10 }
        // Each match adds 8, so 5 matches give 40 after toInt truncates, and 13 matches give 104,
        // which is replaced by 98.
        return (matches * 0.08 * 100).toInt().let { if (it > 100) 98 else it }
    }

    /**
     * By default the footer click submits; useDone submits through the second field's editor
     * action instead.
     */
    private fun run(first: String, second: String, useDone: Boolean = false): LuckyNumberActivity {
        val lucky = start(LuckyNumberActivity::class.java)
        lucky.viewBinding.inputField.setText(first)
        lucky.viewBinding.secondInput.setText(second)
        if (useDone) lucky.viewBinding.secondInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        else lucky.viewBinding.footer.performClick()
        // Four seconds of looper time let the delayed count-up reach its last value before callers
        // read the subtitle.
        idle(4000)
        return lucky
    }

    @Test
    fun twoNumbersCountUpToTheirScore() {
        assertEquals(LuckyNumberActivity::class.java.name, TestSupport.openedFromMain(R.id.luckyNumber))

        val lucky = run("1234", "5678")
        // The title and hint echo the first and second inputs.
        assertEquals(listOf("1234", "5678"), listOf(lucky.viewBinding.title.text.toString(), lucky.viewBinding.hint.text.toString()))
        assertEquals(score("1234", "5678").toString(), lucky.viewBinding.subtitle.text.toString())
        // Lucky-number rows are saved with type 2.
        assertEquals(listOf("1234", "5678", 2), listOf(lucky.history.mNumber, lucky.history.otherNumber, lucky.history.type))
        // This second run uses the Done path with inputs of unequal length.
        assertEquals(score("42", "7").toString(), run("42", "7", useDone = true).viewBinding.subtitle.text.toString())

        lucky.viewBinding.icon.performClick()
        assertTrue(lucky.isFinishing)
        val back = start(LuckyNumberActivity::class.java)
        // The hardware back key, sent through onKeyUp, also closes the screen.
        back.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(back.isFinishing)
    }

    @Test
    fun aCachedNativeAdIsBoundOnTheMainThreadWhenTheAnimationEnds() {
        // Resets with proType 1, the setting under which this test expects the cached native ad to
        // be bound.
        TestSupport.reset(proType = 1)
        val fromOtherThreads = ArrayList<Throwable>()
        // Any thread that dies with an uncaught error records it here, so binding from the wrong
        // thread fails the test instead of passing unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> fromOtherThreads += e }
        val lucky = run("12", "34")
        // The ad is cached only after the run, so it can be taken only once the animation ends.
        NativeAdManager.instance.nativeAds.add(NativeAd("Lucky ad", null, null, null))
        TestSupport.showLottie(lucky.viewBinding.animation)
        lucky.viewBinding.animation.playAnimation()
        try {
            // The wait also stops as soon as an error is recorded, so a crash does not run out the
            // full poll.
            waitUntil { lucky.viewBinding.nativeLayout.headline.text.isNotEmpty() || fromOtherThreads.isNotEmpty() }
        } finally {
            // The handler is restored even on failure, so later tests are not affected by it.
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
        assertEquals(emptyList<Throwable>(), fromOtherThreads)
        assertEquals("Lucky ad", lucky.viewBinding.nativeLayout.headline.text.toString())
    }

    @Test
    fun equalNumbersAreCappedAt98() {
        // Identical inputs are expected to reach the activity's cap of 98, the same as the
        // helper's above-100 branch.
        assertEquals("98", run("2024", "2024").viewBinding.subtitle.text.toString())
    }

    @Test
    fun anEmptyFieldStopsForProTypeZeroAndCountsAsZeroOtherwise() {
        // With the default proType 0, an empty first field shows the number_empty toast and no
        // score is set.
        val stopped = run("", "12")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.number_empty), ShadowToast.getTextOfLatestToast())
        assertEquals("", stopped.viewBinding.subtitle.text.toString())

        TestSupport.reset(proType = 1)
        // The latest toast is cleared so that the assertNull below checks only the second run.
        ShadowToast.reset()
        val zero = run("", "12")
        assertNull(ShadowToast.getTextOfLatestToast())
        // With proType 1, the empty field is shown as 0 and scored as the input "0".
        assertEquals("0", zero.viewBinding.title.text.toString())
        assertEquals(score("0", "12").toString(), zero.viewBinding.subtitle.text.toString())
    }
}
