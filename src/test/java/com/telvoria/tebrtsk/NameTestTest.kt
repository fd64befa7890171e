/*
 * Robolectric tests of the name-test flow. NameActivity saves a TestHistory row and opens
 * TestingActivity. TestingActivity counts up to the score and then opens TestResultActivity. The
 * result screen picks a text band, toggles collection and stores a rating. Rows are read through
 * TestSupport.rows, and database changes are awaited with waitUntil because they land on other
 * threads.
 */
package com.telvoria.tebrtsk

import android.content.Intent
import android.widget.RatingBar
import app.fortune.TestHistory
import app.fortune.TextEncryptor
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.TestSupport.rows
import com.telvoria.tebrtsk.TestSupport.showLottie
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.TestSupport.waitUntil
import com.telvoria.tebrtsk.app.NameActivity
import com.telvoria.tebrtsk.app.TestResultActivity
import com.telvoria.tebrtsk.app.TestingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NameTestTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Counts the digit characters in both encrypted names, 8 points each: 3 digits give 24, and 13
     * digits give 104, which becomes 98.
     */
    private fun score(a: String, b: String): Int {
        val digits = TextEncryptor.encrypt(a).count { it.isDigit() } + TextEncryptor.encrypt(b).count { it.isDigit() }
        val s = (0.08 * digits * 100).toInt()
        return if (s > 100) 98 else s
    }

    @Test
    fun namesEndOnTheResultWithTheComputedScoreAndANewRow() {
        assertEquals(NameActivity::class.java.name, TestSupport.openedFromMain(R.id.startTest))

        val toTesting = TestSupport.runNames("Alice", "Bob")
        val expected = score("Alice", "Bob")
        assertEquals(TestingActivity::class.java.name, toTesting.component!!.className)
        // single() fails on zero rows or on more than one row, so the run must save exactly one.
        val saved = rows().single()
        // The test expects type 1 and id 1 for the first row saved after reset cleared the table.
        assertEquals(listOf("Alice", "Bob", expected.toString(), "1", "1"),
            listOf(saved.mName, saved.otherName, saved.matchValue.toString(), saved.type.toString(), saved.id.toString()))

        val testing = start(TestingActivity::class.java, toTesting)
        // The testing animation must be made visible, or the test never reaches the next screen.
        showLottie(testing.viewBinding.animateView)
        waitUntil { shadowOf(testing).peekNextStartedActivity() != null }
        // The counter has reached the saved score by the time the next screen is started.
        assertEquals(expected.toString(), testing.viewBinding.countView.text.toString())
        assertTrue(testing.isFinishing)

        // nextStartedActivity takes the intent off the shadow's queue and starts the result screen
        // with it.
        val result = start(TestResultActivity::class.java, shadowOf(testing).nextStartedActivity)
        assertEquals("Alice", result.viewBinding.mName.text.toString())
        assertEquals(expected.toString(), result.viewBinding.match.text.toString())
        // indexOf gives -1 if the shown text is not in the array, and then the wait below cannot
        // succeed.
        val shown = app.resources.getStringArray(R.array.result).indexOf(result.viewBinding.resultText.text.toString())
        // The result screen writes the chosen text index back to the row asynchronously.
        waitUntil { rows().single().index == shown }
    }

    @Test
    fun emptyNamesBecomeNoNameAndTheRowIdCountsUp() {
        // Empty names are replaced by the no_name string on both sides, and the second run gets
        // row id 2.
        TestSupport.runNames("", "")
        TestSupport.runNames("Carol", "")
        val noName = app.getString(R.string.no_name)
        assertEquals(listOf(1 to noName, 2 to "Carol"), rows().map { it.id to it.mName })
        // Scores are computed on the replacement text, not on empty strings.
        assertEquals(listOf(score(noName, noName), score("Carol", noName)), rows().map { it.matchValue })
    }

    @Test
    fun scoreBandsPickTheResultText() {
        val texts = app.resources.getStringArray(R.array.result)
        // Each pair of keys sits on the edges of a band: 71 gives text 0, and 70 starts text 1.
        val bands = mapOf(100 to 0, 71 to 0, 70 to 1, 61 to 1, 60 to 2, 51 to 2, 50 to 3, 41 to 3, 40 to 4,
            31 to 4, 30 to 5, 21 to 5, 20 to 6, 10 to 6)
        for ((value, band) in bands) {
            val result = start(TestResultActivity::class.java, Intent().putExtra("name_str", history(value)))
            assertEquals("score $value", texts[band], result.viewBinding.resultText.text.toString())
        }
        // Values outside the banded ranges are only required to land on text 4 or text 5; the test
        // does not fix which.
        for (value in listOf(0, 9, 101)) {
            val shown = start(TestResultActivity::class.java, Intent().putExtra("name_str", history(value)))
                .viewBinding.resultText.text.toString()
            assertTrue("score $value", shown == texts[4] || shown == texts[5])
        }
    }

    /**
     * Only the sixth constructor argument, the match value, varies between calls.
     */
    private fun history(value: Int) = TestHistory(0, "A", "B", "", "", value, 1, 0, 0)

    @Test
    fun collectTogglesTheIconAndTheStoredRow() {
        TestSupport.runNames("Dan", "Eve")
        val row = rows().single()
        val result = start(TestResultActivity::class.java, Intent().putExtra("name_str", row))
        // The first click sets the collected icon and stores collection 1, and the second click
        // reverts both.
        result.viewBinding.collectAction.performClick()
        assertEquals(R.mipmap.icon_collected, shadowOf(result.viewBinding.collectIcon.drawable).createdFromResId)
        waitUntil { rows().single().collection == 1 }
        result.viewBinding.collectAction.performClick()
        assertEquals(R.mipmap.icon_collect_result, shadowOf(result.viewBinding.collectIcon.drawable).createdFromResId)
        waitUntil { rows().single().collection == 0 }
    }

    @Test
    fun ratingIsStoredAndHighRatingsOpenTheStore() {
        val result = start(TestResultActivity::class.java, Intent().putExtra("name_str", history(80)))
        // Calling the listener directly lets the test choose the fromUser flag.
        val listener = result.viewBinding.rating.onRatingBarChangeListener
        val bar = RatingBar(result)
        // A change not made by the user is not stored.
        listener.onRatingChanged(bar, 5f, false)
        assertEquals(0f, MyAppContext.appContext.prefs.getFloat("rate_value", 0f))
        // A user rating of 4 is stored and opens the store page for this package.
        listener.onRatingChanged(bar, 4f, true)
        assertEquals(4f, MyAppContext.appContext.prefs.getFloat("rate_value", 0f))
        assertEquals("market://details?id=" + app.packageName, shadowOf(result).nextStartedActivity.data.toString())
        // A rating of 2 is stored too, but shows a thank-you toast instead of opening the store.
        listener.onRatingChanged(bar, 2f, true)
        assertEquals(app.getString(R.string.rating_thank), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(result).nextStartedActivity)
        // A fresh result screen reads the stored rating back.
        assertEquals(2f, start(TestResultActivity::class.java).viewBinding.rating.rating)
    }

    @Test
    fun backAndMoreCloseTheResult() {
        // Both the back button and more close the screen.
        val back = start(TestResultActivity::class.java)
        back.viewBinding.backAction.performClick()
        assertTrue(back.isFinishing)
        val more = start(TestResultActivity::class.java)
        more.viewBinding.more.performClick()
        assertTrue(more.isFinishing)
    }
}
