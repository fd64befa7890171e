/*
 * Checks the fingerprint screen. A click on the image plays the scan animation. Only after the
 * badge is clicked as well does the screen save a history row and open TestResultActivity with it.
 * rows() reads the saved rows, so the count taken between the two clicks shows that one scan alone
 * writes nothing.
 */
package com.telvoria.tebrtsk

import app.fortune.TestHistory
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.rows
import com.telvoria.tebrtsk.TestSupport.showLottie
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.TestSupport.waitUntil
import com.telvoria.tebrtsk.app.FingerprintActivity
import com.telvoria.tebrtsk.app.TestResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FingerprintTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun bothScansSaveARowAndOpenTheResult() {
        assertEquals(FingerprintActivity::class.java.name, TestSupport.openedFromMain(R.id.fingerprint))

        val scan = start(FingerprintActivity::class.java)
        val lottie = scan.viewBinding.animation
        // Prepares the animation view so that its progress can be watched below.
        showLottie(lottie)
        scan.viewBinding.image.performClick()
        // Waits until the animation has reached its end and stopped.
        waitUntil { lottie.progress == 1f && !lottie.isAnimating }
        // An extra second gives any start scheduled after the animation time to happen before the
        // check that none did.
        idle(1000)
        // one scan alone opens nothing
        assertNull(shadowOf(scan).peekNextStartedActivity())
        assertEquals(scan.getString(R.string.your_fingerprint), scan.viewBinding.subtitle.text.toString())
        assertEquals(0, rows().size)

        scan.viewBinding.badge.performClick()
        waitUntil { shadowOf(scan).peekNextStartedActivity() != null }
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(TestResultActivity::class.java.name, next.component!!.className)
        val row = next.getSerializableExtra("name_str", TestHistory::class.java)!!
        // Joining ids and types gives [1, 4] only if there is exactly one row, with id 1 and type
        // 4.
        assertEquals(listOf(1, 4), rows().map { it.id } + rows().map { it.type })
        // The match value handed to the result screen lies between 10 and 100 inclusive.
        assertTrue(row.matchValue in 10..100)
        assertTrue(scan.isFinishing)
    }
}
