/*
 * Runs the settings screen and ties it to the shared ad managers. onCreate preloads interstitials
 * and shows the native ad slot only when the app's pro type and remote config values allow it. It
 * then wires the menu rows to listeners and leaves a callback for this activity on the
 * NativeAdManager singleton, which onDestroy removes again. populateNativeAd copies the manager's
 * current ad into nativeLayout. A back key press asks for an interstitial with ExitAdAction and
 * closes the screen.
 */
package com.telvoria.tebrtsk.app

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.ads.RemoteConfigManager
import app.layout.SettingBinding
import com.telvoria.tebrtsk.MyAppContext
import app.listener.EmptyActionD
import app.listener.OpenAboutListener
import app.listener.OpenCollectionListener
import app.listener.OpenHistoryListener
import app.listener.SettingActivityInitAction
import app.listener.SettingActivityRefreshAction
import app.listener.ShareAppListener

class SettingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or populateNativeAd can read it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Interstitials are preloaded on both managers only under the same pro type gate, with
        // set_full also required, so onKeyUp may have nothing ready to show.
        if (MyAppContext.appContext.proType == 1 && RemoteConfigManager.instance.config.getBoolean("set_full")) {
            InterstitialAdManager.loadAd(InterstitialAdManager.instance)
            MaxInterstitialManager.instance.loadAd(this)
        }

        viewBinding = SettingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.about.setOnClickListener(OpenAboutListener(this))
        viewBinding.backAction.setOnClickListener { finish() }
        viewBinding.collection.setOnClickListener(OpenCollectionListener(this))
        viewBinding.shareApp.setOnClickListener(ShareAppListener(this))
        viewBinding.history.setOnClickListener(OpenHistoryListener(this))

        // The native slot is shown only when pro type is 1 and the remote value number_nt_state is
        // exactly 1; otherwise nativeLayout keeps its layout visibility.
        if (MyAppContext.appContext.proType == 1 && RemoteConfigManager.instance.config.getLong("number_nt_state") == 1L) {
            viewBinding.nativeLayout.root.visibility = View.VISIBLE

            // Overwrites whatever show handler an earlier screen left on the shared manager.
            NativeAdManager.instance.showCallback = EmptyActionD
            // 是否在加载中，如果是其他页面先开始加载的广告，跳到下一个页面时，只设置 loadCallback 即可
            if (NativeAdManager.instance.loading) {
                NativeAdManager.instance.loadCallback = SettingActivityInitAction(this)
            } else {
                // With no load in flight, a new fetch starts and SettingActivityRefreshAction
                // receives its result.
                NativeAdManager.instance.fetchAd(
                    "YOUR_NATIVE_AD_UNIT_ID",
                    SettingActivityRefreshAction(this))
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A native ad load still in flight drops its callback to this screen, so the manager no
        // longer holds it.
        val callback = NativeAdManager.instance.loadCallback
        // The check is by type, not identity, so it also clears a callback set by another
        // SettingActivity instance. Callbacks that other screens set are left in place.
        if (callback is SettingActivityInitAction || callback is SettingActivityRefreshAction) NativeAdManager.instance.loadCallback = null
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish runs right after showAd, without waiting for the ad. Returning true consumes
            // the key, so super.onKeyUp is skipped.
            InterstitialAdManager.instance.showAd(this, ExitAdAction)
            finish()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * Does nothing while the manager holds no ad. Example: an ad with a headline and an icon but a
     * null body and a null callToAction shows the headline and the icon, and hides the body and
     * the button.
     */
    fun populateNativeAd() {
        val nativeAd = NativeAdManager.instance.getNativeAd()
        // 广告准备好了才展示吧
        nativeAd?.let {
            viewBinding.nativeLayout?.let { nativeLayout ->
                val adView = nativeLayout.root
                // The asset views are assigned first, and setNativeAd at the end binds the ad to
                // them.
                adView.headlineView = nativeLayout.headline
                adView.bodyView = nativeLayout.adBody
                adView.callToActionView = nativeLayout.adCallToAction
                adView.iconView = nativeLayout.adAppIcon

                nativeLayout.headline.text = it.headline
                // Each optional asset sets its visibility in both branches, so a view hidden by an
                // earlier ad shows again when a later ad has that asset.
                if (it.body == null) {
                    nativeLayout.adBody.visibility = View.GONE
                } else {
                    nativeLayout.adBody.visibility = View.VISIBLE
                    nativeLayout.adBody.text = it.body
                }


                if (it.callToAction == null) {
                    nativeLayout.adCallToAction.visibility = View.GONE
                } else {
                    nativeLayout.adCallToAction.visibility = View.VISIBLE
                    nativeLayout.adCallToAction.text = it.callToAction
                }

                if (it.icon == null) {
                    nativeLayout.adAppIcon.visibility = View.GONE
                } else {
                    nativeLayout.adAppIcon.visibility = View.VISIBLE
                    nativeLayout.adAppIcon.setImageDrawable(it.icon?.drawable)
                }
                adView.setNativeAd(it)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
