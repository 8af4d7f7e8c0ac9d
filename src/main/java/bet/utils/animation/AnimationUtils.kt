/*
 * Provides circular reveal, circular exit, background colour and height animations for Android
 * views. The reveal and exit functions each run a circular animator and a background colour fade
 * side by side. Both last 600 ms, and the circle's radius is the diagonal of a
 * RevealAnimationSettings size. The reveal waits for the view's next layout, while the exit starts
 * at once and hides the view before notifying a DismissableAnimation.OnDismissedListener. The
 * height helpers only build animators that resize the view's layout height, so the caller must
 * start them.
 */
package bet.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import bet.core.visibleOrGone
import kotlin.math.hypot

fun registerCircularRevealAnimation(
    view: View,
    revealSettings: RevealAnimationSettings,
    startColor: Int,
    endColor: Int
) {
    val animationDuration = 600L
    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing the listener first makes the reveal run once, on the first layout after
            // registration, rather than on every later relayout.
            view.removeOnLayoutChangeListener(this)
            // The radius grows from 0 to the diagonal of the settings' area: for width 300 and
            // height 400 it ends at 500, enough to cover the whole rectangle from any centre
            // inside it.
            ViewAnimationUtils.createCircularReveal(
                v,
                revealSettings.centerX,
                revealSettings.centerY,
                0f,
                hypot(
                    revealSettings.width.toDouble(),
                    revealSettings.height.toDouble()
                ).toFloat()
            ).apply {
                duration = animationDuration
                interpolator = FastOutSlowInInterpolator()
                start()
            }
            startBackgroundColorAnimation(
                view = view,
                startColor = startColor,
                endColor = endColor,
                duration = animationDuration.toInt()
            )
        }
    })
}

fun startCircularExitAnimation(
    view: View,
    revealSettings: RevealAnimationSettings,
    startColor: Int,
    endColor: Int,
    listener: DismissableAnimation.OnDismissedListener,
) {
    val animationDuration = 600L
    // Runs the reveal in reverse, shrinking from the diagonal radius to 0.
    val animator = ViewAnimationUtils.createCircularReveal(
        view,
        revealSettings.centerX,
        revealSettings.centerY,
        hypot(
            revealSettings.width.toDouble(),
            revealSettings.height.toDouble()
        ).toFloat(),
        0f
    ).setDuration(animationDuration)
    animator.duration = animationDuration
    animator.interpolator = FastOutSlowInInterpolator()
    animator.addListener(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The view is set GONE before the listener is told, so it is already hidden when
                // onDismissed runs.
                view.visibility = View.GONE
                listener.onDismissed()
            }
        }
    )
    animator.start()

    startBackgroundColorAnimation(
        view = view,
        startColor = startColor,
        endColor = endColor,
        duration = animationDuration.toInt()
    )
}

fun startBackgroundColorAnimation(view: View, startColor: Int, endColor: Int, duration: Int) {
    // ArgbEvaluator blends each colour channel separately, so the background passes through
    // intermediate colours instead of jumping, and every frame writes the blended colour straight
    // to the view.
    val colorAnimation = ValueAnimator()
    colorAnimation.setIntValues(startColor, endColor)
    colorAnimation.setEvaluator(ArgbEvaluator())
    colorAnimation.addUpdateListener { valueAnimator ->
        view.setBackgroundColor(valueAnimator.animatedValue as Int)
    }
    colorAnimation.duration = duration.toLong()
    colorAnimation.start()
}

fun <T : View> T.createHideAnimator(): ValueAnimator {
    // The start height is read when the animator is built, not when it starts; each frame copies
    // the animated value into layoutParams.height and assigns layoutParams back so the view is
    // laid out again.
    return ValueAnimator.ofInt(height, 0).apply {
        interpolator = AccelerateInterpolator()
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view is hidden only after its height has reached 0.
                this@createHideAnimator.visibleOrGone(false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = this@createHideAnimator.layoutParams
            layoutParams.height = value
            this@createHideAnimator.layoutParams = layoutParams
        }
    }
}

fun <T : View> T.createShowAnimator(heightView: Int): ValueAnimator {
    return ValueAnimator.ofInt(0, heightView).apply {
        interpolator = AccelerateInterpolator()
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible at the start so its growth from 0 to heightView, the
                // final layout height in pixels, can be seen.
                this@createShowAnimator.visibleOrGone(true)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = this@createShowAnimator.layoutParams
            layoutParams.height = value
            this@createShowAnimator.layoutParams = layoutParams
        }
    }
}
