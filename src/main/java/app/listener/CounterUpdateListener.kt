/*
 * Writes each frame of an Int ValueAnimator into the lucky-number screen's subtitle, so the number
 * appears to count; non-Int animators fail the cast.
 */
package app.listener

import android.animation.ValueAnimator
import com.telvoria.tebrtsk.app.LuckyNumberActivity

class CounterUpdateListener(private val activity: LuckyNumberActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        activity.viewBinding.subtitle.text = "$animatedValue"
    }

}
