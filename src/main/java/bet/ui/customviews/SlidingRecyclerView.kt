/*
 * A RecyclerView whose bottom padding can slide in or out when toggleSliding is called. The
 * padding animates from 0 to 56 dp, or back, over 300 ms. Drawing is not clipped to the padding,
 * so items stay visible while they scroll through the gap. isApplySliding makes repeated calls in
 * the same direction do nothing.
 */
package bet.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import bet.core.dpToPx

class SlidingRecyclerView : RecyclerView {

    private var isApplySliding = false

    constructor(context: Context) : super(context) { initComponents(context, null) }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { initComponents(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initComponents(context, attrs) }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Without this, the animated bottom padding would cut off items instead of leaving
        // scrollable space below the last one.
        clipToPadding = false
    }

    fun toggleSliding(value: Boolean) {
        if (value) enableSliding() else disableSliding()
    }

    private fun enableSliding() {
        if (isApplySliding) return
        // The flag flips as soon as the animation starts, not when it finishes.
        isApplySliding = true
        ValueAnimator.ofInt(0, SLIDING_VALUE.dpToPx(context)).apply {
            addUpdateListener {
                // Only the bottom padding changes, and the other three sides keep their current
                // values on each frame.
                setPadding(paddingLeft, paddingTop, paddingRight, it.animatedValue as Int)
            }
            duration = 300
        }.start()
    }

    private fun disableSliding() {
        if (!isApplySliding) return
        isApplySliding = false
        ValueAnimator.ofInt(SLIDING_VALUE.dpToPx(context), 0).apply {
            addUpdateListener {
                setPadding(paddingLeft, paddingTop, paddingRight, it.animatedValue as Int)
            }
            duration = 300
        }.start()
    }

    companion object {
        private const val SLIDING_VALUE = 56
    }
}
