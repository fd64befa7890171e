/*
 * Shows each frame of an Int ValueAnimator in the birthday screen's price view; animators
 * producing non-Int values make the cast throw.
 */
package app.listener

import android.animation.ValueAnimator
import com.telvoria.tebrtsk.app.BirthdayActivity

class BirthdayAnimatorListener(private val activity: BirthdayActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        activity.viewBinding.priceView.text = "$value"
    }
}
