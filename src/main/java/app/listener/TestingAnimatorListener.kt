/*
 * Writes each frame of an Int ValueAnimator into the testing screen's count view as text; non-Int
 * animated values make the cast throw.
 */
package app.listener

import android.animation.ValueAnimator
import com.telvoria.tebrtsk.app.TestingActivity

class TestingAnimatorListener(private val activity: TestingActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val count = animation.animatedValue as Int
        activity.viewBinding.countView.text = "$count"
    }
}
