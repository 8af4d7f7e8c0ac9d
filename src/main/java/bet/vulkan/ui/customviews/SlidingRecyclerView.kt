/*
 * Extends RecyclerView so its bottom padding can be animated open and shut by toggleSliding. A
 * flag shared by the enable and disable paths makes a repeated request with the same value do
 * nothing. clipToPadding is turned off so items stay drawn inside the growing padding instead of
 * being cut at its edge.
 */
package bet.vulkan.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx

class SlidingRecyclerView : RecyclerView {

    companion object {
        /**
         * In dp, converted to pixels at animation time, e.g. 112 px at a density of 2.
         */
        private const val SLIDING_VALUE = 56
    }

    /**
     * True once the padding has been told to open; checked first so the same animation is not
     * restarted.
     */
    private var isApplySliding: Boolean = false

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Lets content draw into the padding area that the slide adds at the bottom.
        clipToPadding = false
    }

    fun toggleSliding(value: Boolean) {
        if (value) {
            enableSliding()
        } else {
            disableSliding()
        }
    }

    private fun enableSliding() {
        if (isApplySliding) {
            return
        }

        isApplySliding = true
        // Each frame keeps left, top and right padding and sets only the bottom to the animated
        // value, from 0 up to the full height over 300 ms.
        val slidingAnimator: ValueAnimator =
            ValueAnimator.ofInt(0, dpToPx(SLIDING_VALUE, context)).apply {
                addUpdateListener {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        it.animatedValue as Int
                    )
                }
            }
        slidingAnimator.duration = 300
        slidingAnimator.start()

    }

    private fun disableSliding() {
        if (!isApplySliding) {
            return
        }

        isApplySliding = false
        // Mirrors enableSliding, running the bottom padding from the full height back to 0.
        val slidingAnimator: ValueAnimator =
            ValueAnimator.ofInt(dpToPx(SLIDING_VALUE, context), 0).apply {
                addUpdateListener {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        it.animatedValue as Int
                    )
                }
            }
        slidingAnimator.duration = 300
        slidingAnimator.start()
    }
}
