/*
 * Checks the daily horoscope screen against constellation.json and TextEncryptor.entries, which
 * setUp fills through TestSupport.loadEntries. It compares the sign name, its text, its icon, four
 * ratings and the two halves of its horoscope. It also drives ChangeConsActivity, whose selection
 * stores the chosen index under cons_index and cons_day_index; a fresh ConsDayActivity then shows
 * that sign. Two further tests cover a text with no separator and a stored index past the end of
 * the data.
 */
package com.telvoria.tebrtsk

import android.view.View
import android.widget.TextView
import app.fortune.ConsDayEntity
import app.fortune.TextEncryptor
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.app.ChangeConsActivity
import com.telvoria.tebrtsk.app.ConsDayActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {
    /**
     * Each array element is an object whose first key is the sign name; the value under that key
     * is the text expected in the title.
     */
    private val signs = JSONArray(RuntimeEnvironment.getApplication().assets.open("constellation.json").bufferedReader().readText())

    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.loadEntries()
    }

    private fun assertShows(day: ConsDayActivity, index: Int) {
        val sign = signs.getJSONObject(index)
        val name = sign.keys().next()
        val entry = TextEncryptor.entries[index]
        val b = day.viewBinding
        assertEquals(listOf(name, sign.getString(name)), listOf(b.callToAction.text.toString(), b.title.text.toString()))
        // The thumbnail's drawable must come from the resource id at the same index in
        // TextEncryptor.icons.
        assertEquals(TextEncryptor.icons[index], shadowOf(b.thumbnail.drawable).createdFromResId)
        with(entry.dayTricks) {
            // The ratings map mood, love, money and work onto ratingSecondary, ratingBar,
            // ratingPrimary and storeRating, in that order.
            assertEquals(listOf(mood, love, money, work).map { it.toFloat() },
                listOf(b.ratingSecondary.rating, b.ratingBar.rating, b.ratingPrimary.rating, b.storeRating.rating))
        }
        // The horoscope is split at ---: the first part fills subtitle and the second fills price.
        assertEquals(entry.horoscope.split("---").take(2), listOf(b.subtitle.text.toString(), b.price.text.toString()))
        val names = (0 until signs.length()).map { signs.getJSONObject(it).keys().next() }
        // The container holds two or three sign names, each of them taken from the file.
        assertTrue(b.container.childCount in 2..3)
        assertTrue((0 until b.container.childCount).all { (b.container.getChildAt(it) as TextView).text in names })
    }

    @Test
    fun horoscopeShowsTheStoredSignAndThePickerChangesIt() {
        assertEquals(ConsDayActivity::class.java.name, TestSupport.openedFromMain(R.id.horoscope))

        val day = start(ConsDayActivity::class.java)
        // With nothing stored, the screen shows the sign at index 1.
        assertShows(day, 1)
        day.viewBinding.icon.performClick()
        val picker = start(ChangeConsActivity::class.java, shadowOf(day).nextStartedActivity)
        val list = picker.viewBinding.list
        // Measuring and laying out the list in a 1080 by 5000 frame creates view holders for its
        // rows, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        assertEquals(12, list.adapter!!.itemCount)
        assertTrue(picker.consList[1].isSelect)

        // Clicking the row at position 4 stores 4 under both keys and leaves only that row
        // selected.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        assertEquals(listOf(4, 4), listOf("cons_index", "cons_day_index").map { MyAppContext.appContext.prefs.getInt(it, -1) })
        assertEquals(listOf(4), picker.consList.indices.filter { picker.consList[it].isSelect })
        picker.viewBinding.image.performClick()
        assertTrue(picker.isFinishing)

        assertShows(start(ConsDayActivity::class.java), 4)
    }

    @Test
    fun textWithoutSeparatorFillsOnlyTheFirstView() {
        val kept = TextEncryptor.entries[1]
        // The entry is swapped for one without ---, and finally puts the original back so other
        // tests see unchanged data.
        TextEncryptor.entries[1] = ConsDayEntity("All in one", kept.dayTricks, kept.name)
        try {
            val b = start(ConsDayActivity::class.java).viewBinding
            assertEquals(listOf("All in one", ""), listOf(b.subtitle.text.toString(), b.price.text.toString()))
        } finally {
            TextEncryptor.entries[1] = kept
        }
    }

    @Test
    fun aStoredIndexWithoutDataLeavesTheScreenOpenAndEmpty() {
        // 12 is one past the last entry, as the 12 entries use indices 0 to 11. The screen is
        // expected to stay open with an empty name rather than finish.
        MyAppContext.appContext.prefs.edit().putInt("cons_index", 12).apply()
        val day = start(ConsDayActivity::class.java)
        assertFalse(day.isFinishing)
        assertEquals("", day.viewBinding.callToAction.text.toString())
    }
}
