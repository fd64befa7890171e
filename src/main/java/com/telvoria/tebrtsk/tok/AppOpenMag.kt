/*
 * Drives an app-open ad for the whole process. Building the single instance registers it for
 * activity callbacks and process lifecycle events. It tracks the last started screen other than
 * the ad and start screens, and whether MainActivity exists. On each return to the foreground it
 * relaunches StartActivity (proType 1 with the main screen alive), or shows a held ad over the
 * current screen, or posts state 2. Progress reaches observers as ints through liveData: 1 when
 * loadAd finds an ad already held, 2 to carry on, and -1 when the start or main screen is
 * destroyed.
 */
package com.telvoria.tebrtsk.tok

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenLoadListener
import app.ads.AppOpenResetCallback
import com.telvoria.tebrtsk.MyAppContext
import com.telvoria.tebrtsk.StartActivity
import com.telvoria.tebrtsk.app.MainActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenMag
constructor() : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
  // isAdLoaded checks only whether this is non-null.
  var appOpenAd: AppOpenAd? = null
  var isShowingAd: Boolean = false
  // Set when an ordinary screen starts and cleared on process ON_STOP, so it is not held while the
  // app is in the background.
  var currentActivity: Activity? = null
  var isMainActivityCreated = false
  val adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"
  // Written with value on the main thread and with postValue from Loader.
  val stateLiveData = MutableLiveData<Int>()

  init {
    MyAppContext.appContext.registerActivityLifecycleCallbacks(this)
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  val liveData: LiveData<Int> = stateLiveData

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity is MainActivity) {
      isMainActivityCreated = true
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // The ad's own screen and the start screen are never kept as a target to show over.
    if (activity !is AdActivity &&
      activity !is StartActivity
    ) {
      currentActivity = activity
    }
  }

  override fun onActivityResumed(activity: Activity) {

  }

  override fun onActivityPaused(activity: Activity) {

  }

  override fun onActivityStopped(activity: Activity) {

  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

  }

  override fun onActivityDestroyed(activity: Activity) {
    // Observers on the destroyed start screen are removed after -1 is posted, so it gets no
    // further updates.
    if (activity is StartActivity) {
      stateLiveData.value = -1
      stateLiveData.removeObservers(activity)
    }
    if (activity is MainActivity) {
      isMainActivityCreated = false
      stateLiveData.value = -1
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> {
        // Returning to the app while the main screen exists goes through the start screen again
        if (MyAppContext.appContext.proType == 1 && isMainActivityCreated) {
          val launchIntent = Intent(MyAppContext.appContext, StartActivity::class.java)
          // NEW_TASK is required because the launch comes from the application context, not an
          // activity.
          launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          launchIntent.putExtra("start_value", 1)
          MyAppContext.appContext.startActivity(launchIntent)
        } else {
          if (currentActivity != null && currentActivity !is StartActivity) {
            if (this.isAdLoaded()) {
              val mActivity = currentActivity
              if (mActivity != null) {
                appOpenAd?.let {
                  it.setFullScreenContentCallback(AppOpenResetCallback(this))
                  it.show(mActivity)
                }
              }
            } else {
              // With no ad to show, state 2 lets waiting observers go on without one.
              setStateDefault()
            }
          }
        }
      }

      Lifecycle.Event.ON_STOP -> {
        currentActivity = null
      }

      else -> {

      }
    }
  }

  fun setStateDefault() {
    // State 2 is the signal to continue past the ad.
    stateLiveData.value = 2
  }

  fun isAdLoaded() = appOpenAd != null

  // Set by loadAd to block a second concurrent load; while it stays true, loadAd starts no new
  // load.
  var loading = false
  // One-shot action, run and cleared by scheduleNext.
  var showCallback: (() -> Unit)? = null
  val loader = Loader()

  /**
   * Starts a load unless one is in flight; an ad that is already loaded is reported through the
   * loader at once.
   */
  fun loadAd(activity: Activity, context: Context) {
    if (isAdLoaded()) {
      loader.postState(1)
    } else if (!loading) {
      loading = true
      AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), AppOpenLoadListener(this))
    }
  }

  // After an ad closes: runs the pending show request once, then state 2 lets the start screen go on.
  fun scheduleNext() {
    // Cleared after running, so a second close does not repeat it.
    showCallback?.invoke()
    showCallback = null
    setStateDefault()
  }

  /** Posts the state that a finished load reports to the observers of liveData. */
  inner class Loader {
    /**
     * postValue allows calls from any thread; if several posts come before the main thread runs,
     * only the last is delivered.
     */
    fun postState(state: Int) = stateLiveData.postValue(state)
  }

  companion object {
    /**
     * The first call builds the instance and registers its callbacks, so MyAppContext.appContext
     * must already be set.
     */
    fun getInstance() = instanceHolder.value

    private val instanceHolder = lazy { AppOpenMag() }
  }
}
