/*
 * Splash screen that runs a progress animation and loads an app-open ad, then either shows the ad
 * or moves on to MainActivity. On first launch it records the install time and hands off to
 * InstallReferrerHandler, which later calls scheduleTimeout and loadAppOpenAd. On later launches
 * it reads the stored pro_type, calls those two methods itself, and fetches remote config once six
 * hours have passed. A posted timeout and the ad manager's LiveData both lead to navigateToMain,
 * and whichever arrives first wins. Horoscope data is parsed from assets in the background at the
 * same time.
 */
package com.telvoria.tebrtsk

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.android.installreferrer.api.InstallReferrerClient
import com.telvoria.tebrtsk.app.MainActivity
import com.telvoria.tebrtsk.tok.AppOpenMag
import app.ads.AppOpenContentCallback
import app.ads.MaxInterstitialManager
import app.ads.RemoteConfigManager
import app.layout.ProgressBinding
import app.fortune.ConsDayEntity
import app.fortune.DayTricksEntity
import app.fortune.TextEncryptor
import app.fortune.saveConfigType
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers

class StartActivity : AppCompatActivity() {
    private lateinit var viewBinding: ProgressBinding

    /**
     * Default 5000 ms, raised to 8000 for proType 1 before scheduleTimeout posts it.
     */
    var timeoutMillis = 5000L
    /**
     * 0 means a normal launch that continues to MainActivity, while any other value only closes
     * the splash.
     */
    private var startValue = DEFAULT_START_VALUE
    private var progressAnimator: ValueAnimator? = null
    private val timeoutRunnable = Runnable { navigateToMain() }

    fun loadAppOpenAd(){
        // Every state the observer receives cancels the pending timeout first. State 1 shows the
        // ad, state 2 navigates, and any other value only cancels the timeout.
        AppOpenMag.getInstance().liveData.observe(this) { state ->
            viewBinding.root.removeCallbacks(timeoutRunnable)
            when (state) {
                1 ->{
                    if (!isFinishing) {
                        progressAnimator?.end()
                        showAppOpenAd()
                    }
                }
                2 -> {
                    navigateToMain()
                }
                else -> {}
            }
        }

        AppOpenMag.getInstance().loadAd(this, MyAppContext.holder.appContext)
        // The interstitial is preloaded only for proType 1 on a normal start.
        if(MyAppContext.holder.appContext.proType==1 && startValue==0) {
            MaxInterstitialManager.instance.loadAd(this)
        }

    }
    fun scheduleTimeout(){
        viewBinding.root.postDelayed(timeoutRunnable, timeoutMillis)
    }

    private fun showAppOpenAd() {
        val appOpenMag = AppOpenMag.getInstance()
        // When no ad is ready, the manager is reset to its default state instead of showing an ad.
        if (appOpenMag.isAdLoaded()) {
            val fullScreenContentCallback = AppOpenContentCallback(appOpenMag)

            appOpenMag.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenMag.appOpenAd?.show(this)
        }  else {
            AppOpenMag.getInstance().setStateDefault()
        }
    }

    fun navigateToMain() {
        // The isFinishing check below stops a second call, from the timeout or the ad callback,
        // from opening MainActivity twice, because finish() makes isFinishing true.
        progressAnimator?.takeIf { it.isRunning }?.end()
        if (!isFinishing) {
            if(startValue==0){startActivity(Intent(this, MainActivity::class.java))}
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startValue = intent.getIntExtra("start_value", DEFAULT_START_VALUE)

        viewBinding = ProgressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

       val prefs=MyAppContext.holder.appContext.prefs
       // 0 means no open has been recorded yet, so this launch is the first one.
       val firstOpen = prefs.getLong("first_open", 0)
        val isFirstOpen = (firstOpen == 0L)
        if (firstOpen == 0L) {
            prefs.edit().putLong("first_open", System.currentTimeMillis()).apply()
        }else{
               val now = System.currentTimeMillis()
            // Integer hour division means 47h59m counts as 47, which gives true, and exactly 48h
            // gives false. On first open both flags keep their default of true.
            MyAppContext.holder.appContext.installedWithin48h = (now - firstOpen) / (1000 * 60 * 60) < 48
            MyAppContext.holder.appContext.installedWithin24h = (System.currentTimeMillis() - firstOpen) / (1000 * 60 * 60) < 24
        }

        // Both paths end up calling loadAppOpenAd and scheduleTimeout, either here or from the
        // referrer callback.
        if (isFirstOpen) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(InstallReferrerHandler(referrerClient,this))

        }else{

            MyAppContext.holder.appContext.let { app ->
                app.proType = app.prefs.getInt("pro_type",0)
                if(app.proType==1){
                    timeoutMillis = 8000L
                }
            }
            loadAppOpenAd()
            scheduleTimeout()


            // Refresh the remote config when the last fetch is at least 6 hours old
            val remoteConfigManager = RemoteConfigManager.instance
            val now = System.currentTimeMillis()
            // If no time has been saved, the default is now, so the elapsed time is 0 and no fetch
            // happens.
            val configType = MyAppContext.holder.appContext.prefs.getLong("config_type", now)
            // 6 * 60 * 60 = 21600 seconds, so after 5h59m (21540 s) there is no fetch, and after
            // 6h there is one.
            if ((System.currentTimeMillis() - configType) / 1000 >= 6 * 60 * 60) {
                remoteConfigManager.config.fetch()
                saveConfigType(System.currentTimeMillis())
            }
        }

        // Animates the bar from 0 to 100 over 6.5 s. It is ended early when the ad is shown or
        // when navigation happens.
        progressAnimator = ValueAnimator.ofInt(100).apply {
            interpolator = AccelerateInterpolator()
            duration = 6500
            addUpdateListener { viewBinding.progress.progress = it.animatedValue as Int }
            start()
        }

        // Each parsed entry is appended to TextEncryptor.entries. A malformed entry stops the
        // loop, and the entries added before it stay in place.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            try {
                assets.open("horoscope_day.json").bufferedReader().use { reader ->
                    val jsonString = reader.readText()
                    val jsonArray = JSONArray(jsonString)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val name = jsonObject.getString("name")
                        val horoscope = jsonObject.getString("horoscope")

                        val dayresume = jsonObject.getJSONObject("dayresume")
                        val mood = dayresume.getInt("mood")
                        val love = dayresume.getInt("love")
                        val money = dayresume.getInt("money")
                        val work = dayresume.getInt("work")
                        val dayInfo = DayTricksEntity(mood, love, money,work)
                        TextEncryptor.entries.add(ConsDayEntity(horoscope, dayInfo, name))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Back closes the splash without opening MainActivity.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
    companion object {
        private const val DEFAULT_START_VALUE = 0
    }
}
