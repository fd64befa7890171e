/*
 * Hosts the home screen, where each menu button opens its own activity; when
 * MyAppContext.appContext.proType is 1 it also shows an interstitial, tightens the layout and
 * fills two ad slots. The native slot goes through NativeAdManager: onStart registers
 * showCallback, showNativeAd waits on a running fetch or starts one, and both routes end in
 * loadNativeAd binding the ad into nativeLayout. MaxAdManager's actions lead to showMaxAd, which
 * fills maxLayout.
 */
package com.telvoria.tebrtsk.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.telvoria.tebrtsk.MyAppContext
import app.ads.MaxAdManager
import app.ads.MaxInterstitialManager
import app.ads.NativeAdManager
import app.fortune.NativeAdBinder
import app.fortune.dpToPx
import app.layout.FormBinding
import app.listener.MainActivityInitAction
import app.listener.MainActivityRefreshAction

class MainActivity : AppCompatActivity() {

  private lateinit var viewBinding: FormBinding

  private var inputMethodManager: InputMethodManager? = null
  /**
   * Set only when loadNativeAd gets an ad, so it may still be uninitialized at destroy time.
   */
  private lateinit var nativeAdHelper: NativeAdBinder
  /**
   * Kept as one instance so onDestroy can match it by identity with what onStart registered.
   */
  private val showCallback: () -> Unit = {
    showNativeAd() // 显示广告
  }

  override fun onDestroy() {
    super.onDestroy()
    // No ad may ever have been bound, hence the isInitialized check.
    if (this::nativeAdHelper.isInitialized) nativeAdHelper.nativeAd.destroy()
    // The show callback set in onStart holds this activity, so it is dropped unless another screen
    // has replaced it.
    if (NativeAdManager.instance.showCallback === showCallback) NativeAdManager.instance.showCallback = null
  }

  /**
   * Each return to the screen rebinds a cached native ad; with none cached, nothing changes.
   */
  override fun onResume() {
    super.onResume()
    val entity = NativeAdManager.instance.nativeAds
    // 广告列表不为空时加载
    if (entity.isNotEmpty()) {
      loadNativeAd() // 加载样式
    }
  }

  override fun onStart() {
    super.onStart()
    // 设置显示回调
    NativeAdManager.instance.showCallback = showCallback
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only proType 1 shows an interstitial, and it does so before the layout is inflated.
    if (MyAppContext.appContext.proType == 1) {
      MaxInterstitialManager.instance.showAd()
    }
    viewBinding = FormBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    viewBinding.startTest.setOnClickListener {

        startActivity(
          if (viewBinding.mName.length() != 0 &&
            viewBinding.otherName.length() != 0
          ) {
            Intent(this, NameActivity::class.java)
          } else {
            Intent(this, NameActivity::class.java)
          }
        )
    }
    val service = applicationContext
      .getSystemService(Context.INPUT_METHOD_SERVICE)
    inputMethodManager = service as? InputMethodManager
    viewBinding.luckyNumber.setOnClickListener {
      startActivity(
        Intent(this, LuckyNumberActivity::class.java)
      )
    }
    viewBinding.birthday.setOnClickListener {
      startActivity(
        Intent(this, BirthdayActivity::class.java)
      )
    }
    viewBinding.fingerprint.setOnClickListener {
      startActivity(
        Intent(this, FingerprintActivity::class.java)
      )
    }
    viewBinding.setting.setOnClickListener {
      startActivity(
        Intent(this, SettingActivity::class.java)
      )
    }
    viewBinding.horoscope.setOnClickListener {
      startActivity(
        Intent(this, ConsDayActivity::class.java)
      )
    }
    // Three items get an 8 dp top margin and the start button a 40 dp height, making room for the
    // native and AppLovin slots.
    if (MyAppContext.appContext.proType == 1) {
      val layoutParams = viewBinding.naText.layoutParams
      layoutParams as LinearLayoutCompat.LayoutParams
      layoutParams.topMargin = dpToPx(8f)
      val layoutParams1 = viewBinding.moreText.layoutParams
      layoutParams1 as LinearLayoutCompat.LayoutParams
      layoutParams1.topMargin = dpToPx(8f)
      val layoutParams2 = viewBinding.otherNameItem.layoutParams
      layoutParams2 as LinearLayoutCompat.LayoutParams
      layoutParams2.topMargin = dpToPx(8f)
      val layoutParams3 = viewBinding.startTest.layoutParams
      layoutParams3 as LinearLayoutCompat.LayoutParams
      layoutParams3.height = dpToPx(40f)
      viewBinding.startTest.layoutParams = layoutParams3
      showNativeAd()
      viewBinding.maxLayout.visibility = View.VISIBLE
      val adManager = MaxAdManager.instance
      // A running load only gets its callback swapped so its result refreshes this screen;
      // otherwise a new load starts.
      if (adManager.loading) {
        adManager.callback = MainActivityRefreshAction(this)
      } else {
        adManager.loadAd(baseContext, MainActivityInitAction(this))
      }
    }
  }

  private fun loadNativeAd() {
    // A null ad leaves any earlier binding in place.
    val ad = NativeAdManager.instance.getNativeAd()
    if (ad != null) {
      nativeAdHelper = NativeAdBinder(ad, viewBinding.nativeLayout)
    }
  }

  fun showNativeAd() {
    val ref = viewBinding.nativeLayout.root
    ref.visibility = View.VISIBLE
    // A fetch in flight gets its completion replaced instead of a second fetch starting.
    if (NativeAdManager.instance.loading) {
      NativeAdManager.instance.loadCallback = {
          loadNativeAd() // 加载样式
        }
    } else {
      NativeAdManager.instance.fetchAd(
        "ca-app-pub-0000000000000000/0000000000"
      ) {
        loadNativeAd() // 加载样式
      }
    }
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    when (keyCode) {
      // Back finishes at once and consumes the key.
      KeyEvent.KEYCODE_BACK -> {
        finish()
        return true
      }
    }
    return super.onKeyUp(keyCode, event)
  }

  companion object {
    const val DEFAULT_INDEX = 0

    fun showMaxAd(act: MainActivity) {
      // Returns when no ad is queued; an ad with a view replaces whatever maxLayout holds, so one
      // ad shows at a time.
      val adEntity = MaxAdManager.instance.pollAd() ?: return
      val nativeAdView: MaxNativeAdView? = adEntity.nativeAdView
      if (nativeAdView != null) {
        act.viewBinding.maxLayout
          .removeAllViews()
        act.viewBinding.maxLayout.addView(nativeAdView)
      }
    }
  }
}
