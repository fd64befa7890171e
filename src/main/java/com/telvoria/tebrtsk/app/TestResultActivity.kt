/*
 * Shows a result screen for a TestHistory read from the intent extra "name_str". It maps the match
 * percentage to a string from R.array.result, hands the entity to a background runnable, fills in
 * the names and score, and restores a stored rating. When proType is 1, it may also show an
 * interstitial at start and reveal the native and MAX ad containers, either attaching callbacks to
 * loads already in progress or starting new ones. The companion helpers fill those containers from
 * the managers' ads and read viewBinding, so they must run only after onCreate has assigned it.
 */
package com.telvoria.tebrtsk.app

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import app.listener.SaveItemRunnable
import app.listener.CloseOrShareListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.MyAppContext
import app.fortune.TestHistory
import app.fortune.dpToPx
import app.layout.ActivityTestResultBinding
import app.ads.InterstitialAdManager
import app.ads.MaxAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.ads.RemoteConfigManager
import app.listener.ImeHideClickListener
import app.listener.EmptyActionB
import app.listener.RatingChangeListener
import app.listener.TestResultInitAction
import app.listener.TestResultLoadAction
import app.listener.TestResultRefreshAction
import app.listener.TestResultReloadAction
import kotlin.random.Random

class TestResultActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Binds the headline, body, call-to-action and icon views to the ad view before
         * setNativeAd, and does nothing when the manager has no ad. Each optional field is set to
         * GONE or VISIBLE in both branches, so a view left hidden by an earlier ad does not stay
         * hidden.
         */
        fun populateNativeAd(activity: TestResultActivity) {
            val ad = NativeAdManager.instance.getNativeAd()

            if (ad != null) {
                val nativeAdView = activity.viewBinding.nativeLayout
                val adView = nativeAdView.root
                adView.headlineView = nativeAdView.headline
                adView.bodyView = nativeAdView.adBody
                adView.callToActionView = nativeAdView.adCallToAction
                adView.iconView = nativeAdView.adAppIcon

                (adView.headlineView as TextView).text = ad.headline

                if (ad.body == null) {
                    adView.bodyView!!.visibility = View.GONE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }

                if (ad.callToAction == null) {
                    adView.callToActionView!!.visibility = View.GONE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }

                if (ad.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                    adView.iconView!!.visibility = View.VISIBLE
                }

                adView.setNativeAd(ad)
            }
        }

        /**
         * Removes existing children before adding, so the container holds at most one banner; if
         * pollAd yields nothing, the current contents are kept.
         */
        fun attachMaxBanner(activity: TestResultActivity) {
            val bannerView: MaxNativeAdView? = MaxAdManager.instance.pollAd()?.nativeAdView
            bannerView?.let {
                activity.viewBinding.maxLayout.removeAllViews()
                activity.viewBinding.maxLayout.addView(it)
            }
        }
    }

    lateinit var viewBinding: ActivityTestResultBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial is attempted before the layout is inflated, and only when pro type is
        // 1 and the remote flag result_cin_full is true.
        if (MyAppContext.appContext.proType == 1 && RemoteConfigManager.instance.config.getBoolean("result_cin_full")) {
            InterstitialAdManager.instance.showAd(this, ResultAdAction)
        }
        viewBinding = ActivityTestResultBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.backAction.setOnClickListener(CloseOrShareListener(this, 1))
        viewBinding.more.setOnClickListener(
            CloseOrShareListener(
                this, 1
            )
        )

        // From API 33 the typed getSerializableExtra overload is used; older releases use the
        // untyped call with a safe cast, so a missing or mismatched extra gives null.
        val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("name_str", TestHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("name_str") as? TestHistory
        }

        entity?.let {
            // Pick the result text by match percentage
            val index = when {
                // Bands are checked top-down, e.g. matchValue 65 falls in 61..70 and gives index
                // 1. Values outside 10..100, such as 5 or 101, take the else branch.
                it.matchValue in 71..100 -> 0
                it.matchValue in 61..70 -> 1
                it.matchValue in 51..60 -> 2
                it.matchValue in 41..50 -> 3
                it.matchValue in 31..40 -> 4
                it.matchValue in 21..30 -> 5
                it.matchValue in 10..20 -> 6
                else -> Random.nextInt(4, 6)
            }
            val array = resources.getStringArray(R.array.result)
            // If the string array is shorter than the index, neither the result text nor the saved
            // index is set, but the names and score below are still shown.
            if (index < array.size) {
                it.index = index
                viewBinding.resultText.text = array[index]
                // The index is assigned before the thread starts, so the runnable receives the
                // entity with its index already set; the work runs off the main thread.
                val thread = Thread(SaveItemRunnable(it, 1))
                thread.start()
            }
            viewBinding.mName.text = entity.mName
            viewBinding.otherName.text = entity.otherName
            viewBinding.match.text = entity.matchValue.toString()
        }

        // The entity passed here can be null when the extra was missing.
        viewBinding.collectAction.setOnClickListener(ImeHideClickListener(entity, this, 1))

        // Defaults to 0f when no rating has been stored.
        val rate = MyAppContext.appContext.prefs.getFloat("rate_value", 0f)
        viewBinding.rating.rating = rate

        viewBinding.rating.onRatingBarChangeListener = RatingChangeListener(this)

        if (MyAppContext.appContext.proType == 1) {
            // With pro type 1 the spacing is widened and the rating row and ad containers are
            // made visible; with other values they keep their layout defaults.
            viewBinding.resultItem.setPadding(0, dpToPx(10f), 0, dpToPx(10f))
            (viewBinding.resultItem.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                dpToPx(12f)
            (viewBinding.resultText.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                dpToPx(12f)
            (viewBinding.more.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = dpToPx(12f)

            viewBinding.ratingItem.visibility = View.VISIBLE
            viewBinding.nativeLayout.root.visibility = View.VISIBLE
            val nativeAdManager = NativeAdManager.instance
            nativeAdManager.showCallback = EmptyActionB
            // While a fetch is in progress, only the load callback is replaced, so a second fetch
            // is not started.
            if (nativeAdManager.loading) {
                nativeAdManager.loadCallback = TestResultRefreshAction(this)
            } else {
                val adUnitId = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
                nativeAdManager.fetchAd(
                    adUnitId, TestResultInitAction(this)
                )
            }

            viewBinding.maxLayout.visibility = View.VISIBLE
            val maxAdManager = MaxAdManager.instance
            // This follows the same pattern as the native ad: when a load is running, the callback
            // is swapped instead of calling loadAd again.
            if (maxAdManager.loading) {
                maxAdManager.callback = TestResultReloadAction(this)
            } else {
                maxAdManager.loadAd(
                    baseContext,
                    TestResultLoadAction(this)
                )
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The interstitial request is made before finish(), and returning true consumes the
            // back key so the default handling does not also run.
            InterstitialAdManager.instance.showAd(this, BackAdAction)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Each of these callable objects ignores its context and only asks MaxInterstitialManager to
     * show an ad. This one is passed to the interstitial shown in onCreate.
     */
    object ResultAdAction : () -> Unit {
        override fun invoke() {
            MaxInterstitialManager.instance.showAd()
        }
    }

    object BackClickAdAction : () -> Unit {
        override fun invoke() {
            MaxInterstitialManager.instance.showAd()
        }
    }

    object MoreClickAdAction : () -> Unit {
        override fun invoke() {
            MaxInterstitialManager.instance.showAd()
        }
    }

    /**
     * This one is passed to the interstitial requested on back-key release in onKeyUp.
     */
    object BackAdAction : () -> Unit {
        override fun invoke() {
            MaxInterstitialManager.instance.showAd()
        }
    }


}
