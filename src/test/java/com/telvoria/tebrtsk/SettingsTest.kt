/*
 * Robolectric tests of the settings screen and the lists it leads to. Settings rows open About,
 * Collection and History, and the share row opens a chooser. History lists the rows saved by
 * runNames. Collection lists collected rows, shares a row, and drops a row when it is uncollected.
 * Lists are measured and laid out by hand before their row texts are read, and database writes are
 * awaited by polling.
 */
package com.telvoria.tebrtsk

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fortune.TestHistory
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.rows
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.TestSupport.texts
import com.telvoria.tebrtsk.TestSupport.waitUntil
import com.telvoria.tebrtsk.app.AboutActivity
import com.telvoria.tebrtsk.app.CollectionActivity
import com.telvoria.tebrtsk.app.HistoryActivity
import com.telvoria.tebrtsk.app.SettingActivity
import com.telvoria.tebrtsk.app.TestResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.adapters.CollectionAdapter

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Measures at an exact width of 1080 with an unspecified height, then lays out 1080 by 5000 so
     * the RecyclerView creates row views; without this step texts finds no rows.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 5000)
        return list
    }

    /**
     * Reading nextStartedActivity removes the intent, so each call sees only the screen its own
     * click opened.
     */
    private fun opened(settings: SettingActivity, row: View): String {
        row.performClick()
        return shadowOf(settings).nextStartedActivity.component!!.className
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        assertEquals(SettingActivity::class.java.name, TestSupport.openedFromMain(R.id.setting))

        val settings = start(SettingActivity::class.java)
        val b = settings.viewBinding
        // texts collects the visible text of the whole window, so these labels must be on screen.
        assertTrue(texts(settings).containsAll(listOf(R.string.about, R.string.collection, R.string.history, R.string.share_app).map(app::getString)))
        assertEquals(AboutActivity::class.java.name, opened(settings, b.about))
        assertEquals(CollectionActivity::class.java.name, opened(settings, b.collection))
        assertEquals(HistoryActivity::class.java.name, opened(settings, b.history))
        // The share intent is wrapped in a chooser, so its text is read from the inner intent.
        b.shareApp.performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the store address built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        b.backAction.performClick()
        assertTrue(settings.isFinishing)
        val back = start(SettingActivity::class.java)
        back.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(back.isFinishing)

        val about = start(AboutActivity::class.java)
        assertTrue(texts(about).contains(app.getString(R.string.app_name)))
        // About closes through the back dispatcher rather than a button.
        about.onBackPressedDispatcher.onBackPressed()
        assertTrue(about.isFinishing)
    }

    @Test
    fun historyListsTheNameTestRows() {
        TestSupport.runNames("Ann", "Ben")
        TestSupport.runNames("Cid", "Dee")
        val history = start(HistoryActivity::class.java)
        // The cast is needed to reach the adapter of this binding field.
        val list = history.viewBinding.constants as RecyclerView
        // The list fills after a load, so the test polls until both rows are there.
        waitUntil { list.adapter!!.itemCount == 2 }
        laidOut(list)
        assertTrue(texts(list).containsAll(listOf("Ann", "Ben", "Cid", "Dee", rows()[0].matchValue.toString())))
        history.findViewById<View>(R.id.backAction)!!.performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun aCollectedRowLeavesTheCollectionWhenUncollected() {
        TestSupport.runNames("Eli", "Fay")
        val result = start(TestResultActivity::class.java, Intent().putExtra("name_str", rows().single()))
        result.viewBinding.collectAction.performClick()
        // Collection must be stored before the collection screen opens, or that screen loads an
        // empty list.
        waitUntil { rows().single().collection == 1 }

        val collection = start(CollectionActivity::class.java)
        idle(1000)
        val list = laidOut(collection.viewBinding.list)
        assertEquals(1, list.adapter!!.itemCount)
        val texts = texts(list)
        assertTrue(texts.contains(result.viewBinding.resultText.text.toString()))
        // The names are joined with a line break, the word "and" and another line break.
        assertTrue(texts.contains("Eli\nand\nFay"))

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.ivShare)!!.performClick()
        val share = shadowOf(collection).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The share text is the result text, a space and two line breaks, then the joined names.
        assertEquals(result.viewBinding.resultText.text.toString() + " \n\nEli\nand\nFay", share.getStringExtra(Intent.EXTRA_TEXT))

        row.findViewById<View>(R.id.ivCollection)!!.performClick()
        // The adapter drops the row at once, before the stored flag is cleared.
        assertEquals(0, list.adapter!!.itemCount)
        waitUntil { rows().single().collection == 0 }
        // A fresh screen loads from the database, which shows the uncollect was saved.
        val reopened = start(CollectionActivity::class.java)
        idle(1000)
        assertEquals(0, reopened.viewBinding.list.adapter!!.itemCount)
        reopened.viewBinding.image.performClick()
        assertTrue(reopened.isFinishing)

        // Two items, the first collected and the second not, with a one-entry result text array.
        val adapter = CollectionAdapter(listOf(TestHistory().also { it.collection = 1 }, TestHistory()), arrayOf("r"))
        // Binding one holder to both items imitates recycling: the tint set for item 0 must be
        // cleared for item 1.
        val reused = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(reused, 0)
        assertNotNull(reused.binding.ivCollection.colorFilter)
        adapter.onBindViewHolder(reused, 1)
        assertNull("a row reused for an item not collected drops the collected tint", reused.binding.ivCollection.colorFilter)
    }

    @Test
    fun emptyHistoryAndCollectionShowNoRows() {
        // With the table cleared by reset, both screens must show no rows.
        val history = start(HistoryActivity::class.java)
        val collection = start(CollectionActivity::class.java)
        idle(1000)
        assertEquals(0, (history.viewBinding.constants as RecyclerView).adapter!!.itemCount)
        assertEquals(0, collection.viewBinding.list.adapter!!.itemCount)
    }
}
