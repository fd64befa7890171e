/*
 * Shows the daily reading for the sign index stored in preferences. It loads the sign names from
 * an asset JSON file and takes the matching entry and icon from the TextEncryptor arrays. It then
 * fills the rating bars and text, and adds a random set of compatible signs. For proType 1, remote
 * config flags can enable ads. This screen preloads interstitials and reveals the native and Max
 * ad containers. Each ad either reuses a load already running by swapping its callback, or starts
 * a new one. The companion bind functions then copy whatever the managers hold into this
 * activity's views.
 */
package com.telvoria.tebrtsk.app

import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import app.ads.InterstitialAdManager
import app.ads.MaxAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.ads.RemoteConfigManager
import app.layout.RatingAdBinding
import app.fortune.TextEncryptor
import app.fortune.ConsEntity
import app.fortune.dpToPx
import app.listener.ConsDayInitAction
import app.listener.ConsDayLoadAction
import app.listener.ConsDayRefreshAction
import app.listener.ConsDayReloadAction
import app.listener.EmptyActionC

import android.content.Intent
import com.telvoria.tebrtsk.MyAppContext

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlin.random.Random

import org.json.JSONArray

class ConsDayActivity : AppCompatActivity() {

    lateinit var viewBinding: RatingAdBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Interstitials are preloaded only when proType is 1 and cons_full is on, so they can load
        // before the back-key handler calls showAd.
        if (MyAppContext.appContext.proType == 1 && RemoteConfigManager.instance.config.getBoolean("cons_full")) {
            InterstitialAdManager.loadAd(InterstitialAdManager.instance)
            MaxInterstitialManager.instance.loadAd(this)
        }

        viewBinding = RatingAdBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        viewBinding.icon.setOnClickListener { startActivity(Intent(this, ChangeConsActivity::class.java)) }


        // A failure in reading the asset, parsing the JSON or indexing the arrays is printed. The
        // views keep their layout defaults, and the ad setup below still runs.
        try {

            val sp: SharedPreferences = MyAppContext.appContext.prefs


            // Falls back to 1 when nothing is stored. The same index reads the entries, icons
            // and consList, so all three must share one order. An out-of-range index throws and is
            // caught below.
            val index = sp.getInt("cons_index", 1)


            val consList: MutableList<ConsEntity> = ArrayList()

            val inputStream = assets.open("constellation.json")
            // use closes the reader, and the asset stream with it, once the whole text has been
            // read.
            val jsonString = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                reader.readText()  // 读取整个文件内容
            }
            val jsonArray = JSONArray(jsonString)

            // Each array element contributes only its first key and that key's string value. An
            // object with no keys makes next throw, and the outer catch handles it.
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val keys = obj.keys()
                val key = keys.next() // 获取键
                val value = obj.getString(key) // 获取值

                consList.add(ConsEntity(key, value))
            }


            val entity = TextEncryptor.entries[index]
            val iconId = TextEncryptor.icons[index] // 获取对应 icon
            viewBinding.thumbnail.setImageResource(iconId)

            viewBinding.callToAction.setText(consList[index].name)
            viewBinding.title.setText(consList[index].dateRange)
            // The four day scores from the entry go straight to the four rating bars as floats.
            viewBinding.ratingSecondary.rating = entity.dayTricks.mood.toFloat()
            viewBinding.ratingBar.rating = entity.dayTricks.love.toFloat()
            viewBinding.ratingPrimary.rating = entity.dayTricks.money.toFloat()
            viewBinding.storeRating.rating = entity.dayTricks.work.toFloat()

            // The horoscope text is split on ---. The first part fills the subtitle, the second
            // fills the price view, and any later parts are ignored. Example: a---b---c shows a
            // and b.
            val elements = entity.horoscope.split("---")

            if (elements.isNotEmpty()) {

                viewBinding.subtitle.text = elements[0]

                if (elements.size > 1) {
                    viewBinding.price.text = elements[1]
                }
            }


            // Picks two names, and a third half the time, drawn with replacement. The same sign,
            // including the current one, can therefore repeat. An empty consList makes nextInt
            // throw, and the catch handles it.
            val compats = ArrayList<String>()
            compats.add(consList[Random.nextInt(consList.size)].name)
            compats.add(consList[Random.nextInt(consList.size)].name)
            if (Random.nextBoolean()) {
                compats.add(consList[Random.nextInt(consList.size)].name)
            }
            viewBinding.container.setCompatibilities(compats)
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // 判断是否要显示广告
        if (MyAppContext.appContext.proType == 1 && RemoteConfigManager.instance.config.getLong("set_nt_state") == 1L) {
            // 设置 body 的顶部边距
            val params =
                viewBinding.body.getLayoutParams() as LinearLayoutCompat.LayoutParams
            // Converts 8 dp to pixels before it is applied as the body's top margin.
            params.topMargin = dpToPx(8f)

            // 显示广告布局
            val adView = viewBinding.nativeLayout.root
            adView.setVisibility(View.VISIBLE)

            // 设置广告显示回调
            NativeAdManager.instance.showCallback = EmptyActionC
            // If a native load is already running, only its callback is swapped. Otherwise a new
            // fetch starts. Both paths hand the action this activity.
            if (NativeAdManager.instance.loading) {
                NativeAdManager.instance.loadCallback = ConsDayInitAction(this@ConsDayActivity)
            } else {
                NativeAdManager.instance.fetchAd(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    ConsDayRefreshAction(this@ConsDayActivity)
                )
            }


            viewBinding.maxLayout.visibility = View.VISIBLE
            // The Max native ad follows the same pattern. It reuses a running load by replacing
            // its callback, or starts a new load with the base context.
            if (MaxAdManager.instance.loading) {
                MaxAdManager.instance.callback = ConsDayLoadAction(this@ConsDayActivity)
            } else {
                MaxAdManager.instance
                    .loadAd(this@ConsDayActivity.getBaseContext(), ConsDayReloadAction(this@ConsDayActivity))
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The lambda passed to showAd shows the Max interstitial. finish runs right after the
            // call and does not wait for either ad.
            InterstitialAdManager.instance.showAd(this) {
                MaxInterstitialManager.instance.showAd()
            }
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val defaultIndex: Int = 0

        /**
         * Does nothing when the manager returns no ad. The headline, body, call-to-action and icon
         * views are registered on the ad view before setNativeAd. Each optional asset that is null
         * hides its view, and a present one makes it visible again, so a reused layout reflects
         * the current ad.
         */
        fun bindNativeAd(activity: ConsDayActivity) {
            val nativeAd = NativeAdManager.instance.getNativeAd()
            if (nativeAd != null) {
                val ad = activity.viewBinding.nativeLayout ?: return
                val adView = ad.root

                adView.setHeadlineView(ad.headline)
                adView.setBodyView(ad.adBody)
                adView.setCallToActionView(ad.adCallToAction)
                adView.setIconView(ad.adAppIcon)

                ad.headline.text = nativeAd.headline

                if (nativeAd.body == null) {
                    ad.adBody.visibility = View.GONE
                } else {
                    ad.adBody.visibility = View.VISIBLE
                    ad.adBody.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    ad.adCallToAction.visibility = View.GONE
                } else {
                    ad.adCallToAction.visibility = View.VISIBLE
                    ad.adCallToAction.text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    ad.adAppIcon.visibility = View.GONE
                } else {
                    ad.adAppIcon.visibility = View.VISIBLE
                    ad.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
                }

                adView.setNativeAd(nativeAd)
            }
        }

        /**
         * Takes an ad from pollAd. When it carries a view, the container is cleared first so
         * repeated binds do not stack views, and the ad view becomes its only child.
         */
        fun bindMaxAd(activity: ConsDayActivity) {
            val ad = MaxAdManager.instance.pollAd()
            if (ad != null) {
                val maxAdView = ad.nativeAdView
                if (maxAdView != null) {
                    val binding = activity.viewBinding
                    binding.maxLayout.removeAllViews()
                    binding.maxLayout.addView(maxAdView)
                }
            }
        }
    }
}
