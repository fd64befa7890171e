/*
 * Drives the launcher screen under Robolectric and checks where it leads: the main menu with its
 * five entries, the times kept in shared preferences, the ad timeout chosen, and how install
 * referrer replies set the pro type. Each test begins with TestSupport.reset() and an emptied
 * TextEncryptor.entries, so data stored or loaded by an earlier test cannot leak in. The launch
 * helper builds StartActivity, waits until it finishes by itself, then takes the intent it started
 * next. Later tests feed that intent to MainActivity or check that it is null.
 */
package com.telvoria.tebrtsk

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.fortune.TextEncryptor
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.chsktrs.ftiobat.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.waitUntil
import com.telvoria.tebrtsk.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric built
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = MyAppContext.appContext.prefs
    /**
     * One hour in milliseconds, 3 600 000, used to place stored timestamps relative to now.
     */
    private val hour = 60 * 60 * 1000L

    @Before
    fun setUp() {
        TestSupport.reset()
        // The horoscope entries are filled after launch, so clearing them lets the first-launch
        // test wait for exactly 12 fresh ones.
        TextEncryptor.entries.clear()
    }

    /** Starts the launcher activity of the manifest and returns it with the intent it opened next. */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Pair<StartActivity, Intent?> {
        // setup() runs create, start and resume; the activity then decides for itself when to
        // finish, hence the wait.
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        waitUntil { start.isFinishing }
        // nextStartedActivity is null when the activity finished without opening anything, as the
        // start_value and back cases expect.
        return start to shadowOf(start).nextStartedActivity
    }

    @Test
    fun launcherReachesMainMenu() {
        // MyAppContext.appContext is only usable if Robolectric created the manifest's application
        // class.
        assertTrue(app is MyAppContext)
        val (_, next) = launch()
        // The intent StartActivity opened is passed on, so MainActivity receives the same extras
        // the real flow gives it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val shown = TestSupport.texts(main)
        // Printing the collected texts helps find the cause when one of the label checks below
        // fails.
        shown.forEach(::println)
        for (entry in listOf(R.string.start_test, R.string.lucky_number, R.string.birthday, R.string.horoscope, R.string.fingerprint)) {
            assertTrue(shown.contains(app.getString(entry)))
        }
    }

    @Test
    fun firstLaunchStoresItsTimesAndReadsTheHoroscopes() {
        // Taken before launching, so any time stored during launch is at least this value.
        val before = System.currentTimeMillis()
        val (start, next) = launch()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // On a first launch both first_open and config_type receive the current time.
        assertTrue(prefs.getLong("first_open", 0) >= before)
        assertTrue(prefs.getLong("config_type", 0) >= before)
        // No store app here: the referrer service is unavailable, which leaves the pro type at 0.
        assertFalse(prefs.contains("pro_type"))
        // Without a pro type the timeout is 5000 ms; the later-launch test expects 8000 ms with
        // pro type 1.
        assertEquals(5000L, start.timeoutMillis)
        // The entries arrive after launch, so the test polls until all 12 are read: the first is
        // Capricorn and each text carries the --- separator.
        waitUntil { TextEncryptor.entries.size == 12 }
        assertEquals("Capricorn", TextEncryptor.entries[0].name)
        assertTrue(TextEncryptor.entries.all { it.horoscope.contains("---") })
    }

    @Test
    fun laterLaunchReadsTheProTypeAndTheInstallWindows() {
        val now = System.currentTimeMillis()
        // first_open 30 hours ago lies inside 48 h but outside 24 h. config_type 7 hours ago is
        // older than the 6 h after which a refresh is expected.
        prefs.edit().putLong("first_open", now - 30 * hour).putInt("pro_type", 1).putLong("config_type", now - 7 * hour).apply()
        val (start, next) = launch()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, MyAppContext.appContext.proType)
        // With pro type 1 read back from preferences, the timeout rises to 8000 ms.
        assertEquals(8000L, start.timeoutMillis)
        assertTrue(MyAppContext.appContext.installedWithin48h)
        assertFalse(MyAppContext.appContext.installedWithin24h)
        assertTrue("config refreshed after 6 h", prefs.getLong("config_type", 0) >= now)

        // 49 hours is just past the 48 h window. A config time one hour old is too recent for a
        // refresh, so it must come back unchanged.
        prefs.edit().putLong("first_open", now - 49 * hour).putLong("config_type", now - hour).apply()
        launch()
        assertFalse(MyAppContext.appContext.installedWithin48h)
        assertEquals(now - hour, prefs.getLong("config_type", 0))
    }

    @Test
    fun startValueOneAndBackReturnWithoutMainMenu() {
        // Setting first_open makes this a later launch rather than a first one.
        prefs.edit().putLong("first_open", System.currentTimeMillis()).apply()
        // With start_value 1 the start screen finishes without opening another activity.
        assertNull(launch(Intent(app, StartActivity::class.java).putExtra("start_value", 1)).second)

        // Back while the start screen is still waiting for its ad
        val start = Robolectric.buildActivity(StartActivity::class.java).create().get()
        start.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(start.isFinishing)
        // Lets 9000 ms pass, longer than both timeouts checked above, so a start scheduled before
        // back would have fired by now.
        idle(9000)
        assertNull(shadowOf(start).nextStartedActivity)
    }

    /**
     * A stand-alone referrer client that is always ready, ignores connection calls and returns a
     * fixed string under install_referrer. ended records whether the handler closed it.
     */
    private class Referrer(val referrer: String) : InstallReferrerClient() {
        var ended = false
        override fun isReady() = true
        override fun startConnection(listener: InstallReferrerStateListener) {}
        override fun endConnection() { ended = true }
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    @Test
    fun referrerFromFacebookStoresProTypeOne() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val events = { FirebaseAnalytics.getInstance(app).loggedEvents }
        val google = Referrer("utm_source=google-play")
        // Response code 0 is InstallReferrerResponse.OK in the install referrer library.
        InstallReferrerHandler(google, start).onInstallReferrerSetupFinished(0)
        // A Google Play source logs normalType, stores no pro type, and the handler closes the
        // client.
        assertEquals("normalType", events().last())
        assertFalse(prefs.contains("pro_type"))
        assertTrue(google.ended)

        val count = events().size
        // Code 2 is FEATURE_NOT_SUPPORTED: with it no event is logged and nothing is stored.
        InstallReferrerHandler(Referrer("utm_source=fb"), start).onInstallReferrerSetupFinished(2)
        assertEquals(count, events().size)
        assertFalse(prefs.contains("pro_type"))

        // A facebook_ads source with code 0 logs fbType, stores pro type 1 and raises the same
        // activity's timeout to 8000 ms.
        InstallReferrerHandler(Referrer("utm_source=facebook_ads"), start).onInstallReferrerSetupFinished(0)
        assertEquals("fbType", events().last())
        assertEquals(1, prefs.getInt("pro_type", 0))
        assertEquals(8000L, start.timeoutMillis)
    }
}
