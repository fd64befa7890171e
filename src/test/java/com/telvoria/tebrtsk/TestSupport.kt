package com.telvoria.tebrtsk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.MaxAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.fortune.TestHistory
import app.fortune.TextEncryptor
import com.airbnb.lottie.LottieAnimationView
import com.telvoria.tebrtsk.app.MainActivity
import com.telvoria.tebrtsk.app.NameActivity
import com.telvoria.tebrtsk.data.MyDatabase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the tests: the app's singletons outlive a test, so each test starts from a reset. */
object TestSupport {
    fun reset(proType: Int = 0) {
        val app = MyAppContext.appContext
        // apply() writes to disk later, but the cleared values are visible to readers immediately.
        app.prefs.edit().clear().apply()
        app.proType = proType
        // Both install-window flags start true for every test.
        app.installedWithin48h = true
        app.installedWithin24h = true
        with(NativeAdManager.instance) { nativeAds.clear(); loading = false; loadCallback = null; showCallback = null }
        with(InterstitialAdManager.instance) { loadedAds.clear(); loading = false; loadCallback = null; showCallback = null }
        with(MaxInterstitialManager.instance) { loadedAds.clear(); loading = false }
        with(MaxAdManager.instance) { loading = false; callback = null }
        // The ads field is reached by reflection, so renaming it breaks reset() at run time, not
        // at compile time.
        MaxAdManager::class.java.getDeclaredField("ads").apply { isAccessible = true }.set(MaxAdManager.instance, ArrayList<Any>())
        offMain { MyDatabase.getInstance().getDao().clearAll() }
    }

    /** Room refuses the main thread, which is the test's thread. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // join() makes the call synchronous and makes the result visible to this thread.
        // runCatching carries any exception back so getOrThrow rethrows it here.
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /** The horoscope entries the start screen reads, for screens opened without it. */
    fun loadEntries() {
        // The entries are shared across tests, so the start screen is run only while fewer than 12
        // are loaded. It is torn down afterwards.
        if (TextEncryptor.entries.size < 12) {
            val start = Robolectric.buildActivity(StartActivity::class.java, Intent().putExtra("start_value", 1)).setup()
            waitUntil { TextEncryptor.entries.size >= 12 }
            start.pause().stop().destroy()
        }
    }

    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Background threads and Lottie's composition loading need real time as well as looper time. */
    fun waitUntil(condition: () -> Boolean) {
        // Up to 300 rounds of 20 ms real sleep plus 100 ms looper time, about 6 s real and 30 s
        // looper time. The last check below catches a condition that turns true on the final
        // round.
        for (i in 0 until 300) {
            if (condition()) return
            Thread.sleep(20)
            idle()
        }
        assertTrue("condition not reached", condition())
    }

    /** Robolectric never marks a drawable visible, and Lottie only plays a visible one. */
    fun showLottie(view: LottieAnimationView) {
        view.drawable.setVisible(true, false)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Taps a main menu entry and returns the class name of the screen it opens. */
    fun openedFromMain(entry: Int): String {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(entry)!!.performClick()
        // nextStartedActivity removes the intent from the queue, so a second read returns null.
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    /** The activity the app started last, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs the name screen with the two names and returns the intent it opens TestingActivity with. */
    fun runNames(mine: String, other: String): Intent {
        val name = start(NameActivity::class.java)
        name.viewBinding.mName.setText(mine)
        name.viewBinding.otherName.setText(other)
        // The click starts the animation; the drawable is then made visible so Lottie actually
        // plays it and the screen can move on.
        name.viewBinding.startTest.performClick()
        showLottie(name.viewBinding.animateView)
        waitUntil { shadowOf(name).peekNextStartedActivity() != null }
        // Popping the intent leaves the queue empty for later checks on this activity.
        return shadowOf(name).nextStartedActivity
    }

    fun rows(): List<TestHistory> = offMain { MyDatabase.getInstance().getDao().getAllHistory() }

    fun texts(view: View): List<String> {
        // Views that are not VISIBLE are skipped along with all their children, and empty
        // TextViews add nothing. Texts come back in depth-first order.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun texts(activity: AppCompatActivity) = texts(activity.window.decorView)
}
