/*
 * Runs the two-name match test: the names typed in mName and otherName are submitted by the start
 * button or the keyboard's search action. Submitting hides the keyboard, plays the transition and
 * animation, and copies the names, or a no_name placeholder, into the result labels. When the
 * animation ends, a TestHistory is built from those labels, with a score taken from the digits in
 * each name's TextEncryptor.encrypt output, and handed to a background thread along with this
 * activity.
 */
package com.telvoria.tebrtsk.app

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.applovin.exoplayer2.b.b0
import com.chsktrs.ftiobat.R
import app.fortune.TestHistory
import app.fortune.TextEncryptor
import app.layout.ActivityNameBinding

class NameActivity : AppCompatActivity() {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  lateinit var viewBinding: ActivityNameBinding

  private lateinit var imm: InputMethodManager

  override fun onDestroy() {
    super.onDestroy()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // imm is the activity's input service; service below is the application context's, and
    // submitName hides the keyboard through both.
    imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val service = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    viewBinding = ActivityNameBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    viewBinding.backAction.setOnClickListener {
      finish()
    }
    viewBinding.otherName.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
        submitName(v, service)
        true
      } else {
        false
      }
    }
    viewBinding.startTest.setOnClickListener {
      submitName(it, service)
    }
    viewBinding.animateView.addAnimatorListener(object : Animator.AnimatorListener {
      @SuppressLint("NewApi")
      override fun onAnimationEnd(animation: Animator) {
        // Reads the labels that submitName filled, so a placeholder name is scored the same way as
        // a typed one.
        val history = TestHistory()
        history.mName = viewBinding.mNameText.text.toString()
        history.otherName = viewBinding.otherNameText.text.toString()
        val myDigits: String =
          TextEncryptor.encrypt(history.mName)
            .filter { it.isDigit() }
        val otherDigits = TextEncryptor.encrypt(history.otherName).filter { it.isDigit() }
        // Each digit counts 8 points: 10 digits in total give 0.08 * 10 * 100 = 80; a total above
        // 100, such as about 104 from 13 digits, is stored as 98.
        val scores = (0.08 * (myDigits.length + otherDigits.length) * 100).toInt()
        history.matchValue = if (scores > 100) 98 else scores
        history.type = 1
        Thread(b0(history, this@NameActivity, 6)).start()
      }

      override fun onAnimationStart(animation: Animator) {
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
  }

  fun submitName(view: View, manager: InputMethodManager?) {
    imm.hideSoftInputFromWindow(view.windowToken,
      0)
    val name =  viewBinding.mName.text
    val other = viewBinding.otherName.text

    manager?.hideSoftInputFromWindow(currentFocus?.windowToken,
      InputMethodManager.HIDE_NOT_ALWAYS)
    viewBinding.motionContent.transitionToEnd()
    viewBinding.animateView.playAnimation()
    // When both fields are filled, the labels mirror the inputs. Otherwise each empty field is
    // replaced by the no_name string on its own, so one real name can sit next to the placeholder.
    if (name != null && other != null
      && name.isNotEmpty() && other.isNotEmpty()
    ) {
      viewBinding.mNameText.text = viewBinding.mName.text
      viewBinding.otherNameText.text = viewBinding.otherName.text
    } else {
      var mName: CharSequence =
        viewBinding.mName.text.toString()
      if (mName.isEmpty()) {
        mName = getString(R.string.no_name)
      }
      var oName: CharSequence =
        viewBinding.otherName.text.toString()
      if (oName.isEmpty()) {
        oName = getString(R.string.no_name)
      }
      viewBinding.mNameText.text = (mName)
      viewBinding.otherNameText.text = (oName)
    }
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        finish()
        return true
      }
    }
    return super.onKeyUp(keyCode, event)
  }
}
