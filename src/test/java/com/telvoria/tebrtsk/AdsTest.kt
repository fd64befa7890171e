/*
 * Robolectric tests for the ad managers and the screens that host ads. Each test starts from
 * TestSupport.reset with pro type 1. fillNextLoad sets what the next load of each ad type returns,
 * and after idle, pending loads have finished. The tests cover which parts of each native slot
 * show, that screens still open and close on Back with nothing filled, how each manager caches,
 * reuses and uses up its ads, how the install-time flags stop loads, and how app-open ads act at
 * start and on return from the background.
 */
package com.telvoria.tebrtsk

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.InterstitialAdManager
import app.ads.MaxAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chsktrs.ftiobat.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.TestSupport.waitUntil
import com.telvoria.tebrtsk.app.BirthdayActivity
import com.telvoria.tebrtsk.app.ConsDayActivity
import com.telvoria.tebrtsk.app.LuckyNumberActivity
import com.telvoria.tebrtsk.app.MainActivity
import com.telvoria.tebrtsk.app.SettingActivity
import com.telvoria.tebrtsk.app.TestResultActivity
import com.telvoria.tebrtsk.app.TestingActivity
import com.telvoria.tebrtsk.tok.AppOpenMag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * A getter, so each read fetches the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val native = NativeAdManager.instance
    private val interstitial = InterstitialAdManager.instance
    private val max = MaxAdManager.instance

    @Before
    fun setUp() = TestSupport.reset(proType = 1)

    private val screens = listOf(MainActivity::class.java, TestingActivity::class.java, TestResultActivity::class.java,
        LuckyNumberActivity::class.java, BirthdayActivity::class.java, ConsDayActivity::class.java, SettingActivity::class.java)
    /**
     * Screens that also host a MAX native ad; only these get the maxLayout check.
     */
    private val withMaxSlot = setOf(MainActivity::class.java, TestResultActivity::class.java, ConsDayActivity::class.java)

    @Test
    fun eachNativeSlotShowsAFilledAdAndHidesWhatItLacks() {
        for (screen in screens) {
            // Reset for each screen so no cached ad or loading flag carries over. Each headline
            // names its screen, so an ad left from the screen before would fail the headline
            // check.
            TestSupport.reset(proType = 1)
            // Only the headline and body are filled; the two null fields are why the action and
            // icon views are expected to be GONE.
            AdLoader.fillNextLoad(NativeAd("Headline of ${screen.simpleName}", "Body", null, null))
            val maxView = MaxNativeAdView(app)
            MaxNativeAdLoader.fillNextLoad(maxView)
            val activity: Activity = start(screen)
            idle()
            val slot = activity.findViewById<View>(R.id.nativeLayout)!!
            assertEquals(screen.simpleName, View.VISIBLE, slot.visibility)
            assertEquals("Headline of ${screen.simpleName}", slot.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
            assertEquals(View.VISIBLE, slot.findViewById<View>(R.id.ad_body)!!.visibility)
            assertEquals(View.GONE, slot.findViewById<View>(R.id.ad_call_to_action)!!.visibility)
            assertEquals(View.GONE, slot.findViewById<View>(R.id.ad_app_icon)!!.visibility)
            if (screen in withMaxSlot) assertSame(maxView, activity.findViewById<FrameLayout>(R.id.maxLayout)!!.getChildAt(0))
        }
    }

    @Test
    fun withNothingFilledEveryScreenWorksAndBackCloses() {
        // There is no reset in the loop: nothing is ever filled, so the cache stays empty across
        // screens and each screen must still open and finish on Back.
        for (screen in screens) {
            val activity = start(screen)
            idle()
            assertTrue(native.nativeAds.isEmpty())
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun nativeManagerLoadsOnceReusesItsAdAndAnswersNoFill() {
        var calls = ""
        // A second fetch while the first is loading replaces its callback, so only b runs; the
        // no-fill load ends with no cached ad.
        native.fetchAd("unit") { calls += "a" }
        native.fetchAd("unit") { calls += "b" }
        assertTrue(native.loading)
        idle()
        assertEquals("b", calls)
        assertFalse(native.loading)
        assertNull(native.getNativeAd())

        AdLoader.fillNextLoad(NativeAd("Cached", null, null, null))
        native.fetchAd("unit") { calls += "c" }
        idle()
        // With an ad cached, fetchAd runs the callback at once, without idle and without a new
        // load.
        native.fetchAd("unit") { calls += "d" }
        assertEquals("bcd", calls)
        assertFalse(native.loading)
        assertEquals("Cached", native.getNativeAd()!!.headline)

        native.nativeAds.clear()
        // With installedWithin48h false and nothing cached, the callback still runs at once and no
        // load starts.
        MyAppContext.appContext.installedWithin48h = false
        native.fetchAd("unit") { calls += "e" }
        assertEquals("bcde", calls)
        assertFalse(native.loading)
    }

    @Test
    fun interstitialLoadsInsideTheInstallWindowAndRunsTheShowCallbackOnce() {
        // Outside the window, loadAd starts nothing but still runs the load callback once.
        MyAppContext.appContext.installedWithin48h = false
        var loaded = 0
        interstitial.loadCallback = { loaded++ }
        InterstitialAd.fillNextLoad(InterstitialAd())
        InterstitialAdManager.loadAd(interstitial)
        assertFalse(interstitial.loading)
        assertEquals("a load callback set before loadAd runs", 1, loaded)
        // Makes the next load a no-fill; the ad queued above was never taken, since that load was
        // skipped.
        InterstitialAd.fillNextLoad(null)

        MyAppContext.appContext.installedWithin48h = true
        InterstitialAdManager.loadAd(interstitial)
        assertTrue(interstitial.loading)
        idle()
        assertFalse(interstitial.loading)
        assertTrue(interstitial.loadedAds.isEmpty())

        val activity = start(MainActivity::class.java)
        var shown = 0
        // Nothing is cached, so showAd runs the callback straight away.
        interstitial.showAd(activity) { shown++ }
        assertEquals(1, shown)

        InterstitialAd.fillNextLoad(InterstitialAd())
        InterstitialAdManager.loadAd(interstitial)
        idle()
        assertEquals(1, interstitial.loadedAds.size)
        InterstitialAdManager.loadAd(interstitial)
        assertFalse("a cached ad starts no load", interstitial.loading)
        // With a cached ad, the callback waits until idle runs the show, and a second idle does
        // not run it again.
        interstitial.showAd(activity) { shown++ }
        assertEquals(1, shown)
        idle()
        assertEquals(2, shown)
        idle()
        assertEquals(2, shown)
        InterstitialAdManager.loadAd(interstitial)
        assertTrue("the shown ad is used up, so a fresh one loads", interstitial.loading)
    }

    @Test
    fun maxManagersLoadInsideTheDayWindowAndReuseTheirAds() {
        // Started only to have an activity to pass to the MAX interstitial loads.
        val activity = start(SettingActivity::class.java)
        val maxInterstitial = MaxInterstitialManager.instance
        MyAppContext.appContext.installedWithin24h = false
        maxInterstitial.loadAd(activity)
        assertFalse(maxInterstitial.loading)
        var calls = ""
        // With installedWithin24h false, the MAX native manager runs the callback at once without
        // loading.
        max.loadAd(app) { calls += "a" }
        assertEquals("a", calls)
        assertFalse(max.loading)

        MyAppContext.appContext.installedWithin24h = true
        MaxInterstitialAd.fillNextLoad()
        maxInterstitial.loadAd(activity)
        assertTrue(maxInterstitial.loading)
        idle()
        assertEquals(1, maxInterstitial.loadedAds.size)
        maxInterstitial.loadAd(activity)
        assertFalse("a cached ad starts no load", maxInterstitial.loading)
        maxInterstitial.showAd()
        maxInterstitial.loadAd(activity)
        assertTrue("the shown ad is used up, so a fresh one loads", maxInterstitial.loading)

        // As with the native manager, a second load in flight replaces the first callback, so b
        // never runs.
        max.loadAd(app) { calls += "b" }
        max.loadAd(app) { calls += "c" }
        idle()
        assertEquals("ac", calls)
        assertNull(max.pollAd())
        val view = MaxNativeAdView(app)
        MaxNativeAdLoader.fillNextLoad(view)
        max.loadAd(app) { calls += "d" }
        idle()
        // e runs without idle because the view from the previous load is cached, and pollAd then
        // hands out that same view.
        max.loadAd(app) { calls += "e" }
        assertEquals("acde", calls)
        assertSame(view, max.pollAd()!!.nativeAdView)
    }

    @Test
    fun aShownAppOpenAdClosesIntoTheMainMenu() {
        MyAppContext.appContext.prefs.edit().putLong("first_open", System.currentTimeMillis()).apply()
        AppOpenAd.fillNextLoad(AppOpenAd())
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Polls until StartActivity finishes after showing the filled app-open ad.
        waitUntil { start.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertFalse("the shown ad is used up", AppOpenMag.getInstance().isAdLoaded())
    }

    @Test
    fun returningFromTheBackgroundOpensTheStartScreenOrTheAd() {
        val mag = AppOpenMag.getInstance()
        val owner = ProcessLifecycleOwner.get()
        val main = start(MainActivity::class.java)
        // The lifecycle calls are fed to the manager by hand: main is created, then the process
        // comes to the foreground.
        mag.onActivityCreated(main, null)
        mag.onStateChanged(owner, Lifecycle.Event.ON_START)
        val again = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, again.component!!.className)
        assertEquals(1, again.getIntExtra("start_value", 0))
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // With pro type 0 and an ad already held, the next foreground start opens no screen, uses
        // the ad up, clears showCallback and leaves liveData at 2.
        MyAppContext.appContext.proType = 0
        mag.onActivityStarted(main)
        // Calling this callback would throw, so the later null check shows it was cleared without
        // being run.
        mag.showCallback = { fail("dropped, not run") }
        mag.appOpenAd = AppOpenAd()
        mag.onStateChanged(owner, Lifecycle.Event.ON_START)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(mag.isAdLoaded())
        assertNull(mag.showCallback)
        assertEquals(2, mag.liveData.value)
        mag.onActivityDestroyed(main)
    }

    /**
     * Its type is Nothing, so it fits as the body of a lambda of any return type.
     */
    private fun fail(message: String): Nothing = throw AssertionError(message)
}
