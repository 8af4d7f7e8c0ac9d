/*
 * A small frame view that shows one odd as formatted text, as a system count string, or as a
 * tinted lock icon when the odd is inactive. Every update goes through setOdd, which stores the
 * value in currentValue so the next call can compare old against new. When the odd rises or falls,
 * the arrow's width is animated from its current width out to 12 dp and then back to 0.
 * startAnimation keeps a single animator, and it is shared by the grow step and the delayed shrink
 * step.
 */
package bet.ui.customviews.betslip

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import bet.R
import bet.core.dpToPx
import bet.core.visible
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.utils.formatOddByType
import bet.databinding.ViewBetviewMiniCouponBinding

class BetViewMini : FrameLayout {

    private var viewBinding: ViewBetviewMiniCouponBinding? = null
    private var animator: ValueAnimator? = null
    private var isActiveOdd = false
    /**
     * Holds the previous value passed to setOdd and is compared against the next one; it is only
     * assigned after the animation decision.
     */
    private var currentValue: Double? = null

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
        viewBinding = ViewBetviewMiniCouponBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let { nonNullAttrs ->
            val typedArray = context.obtainStyledAttributes(nonNullAttrs, R.styleable.BetViewMini)
            // first styleable attribute: background of the parent container
            if (typedArray.hasValue(R.styleable.BetViewMini_miniContainerBackground)) {
                viewBinding?.parent?.background =
                    typedArray.getDrawable(R.styleable.BetViewMini_miniContainerBackground)
            }
            typedArray.recycle()
        }
    }

    fun setOdd(
        value: Double?,
        isActive: Boolean,
        format: OddFormat,
        colorLock: Int,
        systemCount: String? = null
    ) {
        // An inactive odd returns before currentValue is updated, so after reactivation the change
        // is measured against the last active value.
        isActiveOdd = isActive
        if (!isActive) {
            closeOdd(colorLock)
            return
        }
        viewBinding?.ivCloseOdd?.visibleOrGone(false)
        viewBinding?.oddValue?.visible(true)
        viewBinding?.ivArrow?.visible(true)

        // A non-null systemCount takes precedence: value is not shown and no arrow runs, yet
        // currentValue still becomes value.
        systemCount?.let {
            applySystemCount(it)
        } ?: run {
            applyValue(value, format)
            // Must run before the assignment below, since it needs the previous currentValue as
            // oldValue.
            showAnimationChange(currentValue, value)
        }

        currentValue = value
    }

    private fun closeOdd(colorLock: Int) {
        viewBinding?.ivCloseOdd?.visibleOrGone(true)
        viewBinding?.ivCloseOdd?.setColorFilter(ContextCompat.getColor(context, colorLock))
        viewBinding?.oddValue?.visible(false)
        viewBinding?.ivArrow?.visible(false)

    }

    private fun applyValue(odd: Double?, format: OddFormat) {
        // A null odd leaves the text from the previous call on screen.
        if (odd == null) return
        viewBinding?.parent?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams
        }
        viewBinding?.oddValue?.text = odd.formatOddByType(format)
    }

    private fun applySystemCount(systemCount: String?) {
        viewBinding?.parent?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams
        }
        viewBinding?.oddValue?.text = systemCount
    }

    //animation
    private fun showAnimationChange(oldValue: Double?, newValue: Double?) {
        // Example: 1.50 then 1.80 animates up, 1.80 then 1.50 animates down, and an equal or null
        // value does nothing.
        if (oldValue == null || newValue == null || oldValue == newValue) return
        if (!isActiveOdd) return
        // A previous value of exactly 0.0 never triggers an arrow, so going from 0.0 to 1.80 stays
        // silent.
        if (oldValue == 0.0) return

        if (newValue > oldValue) {
            animationUp()
        } else {
            animationDown()
        }
    }

    private fun animationUp() {
        viewBinding?.ivArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_euro_arrow_up
            )
        )
        startAnimation(WIDTH_OF_ARROW_DP.dpToPx(context))
        // The grow step takes 300 ms and the shrink is posted 600 ms after it starts, so the
        // full-width arrow stays visible for about 300 ms; every change posts its own shrink.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                startAnimation(0)
            },
            ANIMATION_TIME
        )
    }

    private fun animationDown() {
        viewBinding?.ivArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_drop_down
            )
        )
        startAnimation(WIDTH_OF_ARROW_DP.dpToPx(context))
        Handler(Looper.getMainLooper()).postDelayed(
            {
                startAnimation(0)
            },
            ANIMATION_TIME
        )
    }

    private fun startAnimation(endValue: Int) {
        // Cancelling first keeps two animators from writing the same width at once.
        animator?.cancel()
        // Starting from measuredWidth lets an interrupted grow or shrink continue from the arrow's
        // current size instead of jumping; it falls back to 0 without a binding.
        animator = ValueAnimator.ofInt(viewBinding?.ivArrow?.measuredWidth ?: 0, endValue)
        animator?.duration = 300
        animator?.addUpdateListener {
            viewBinding?.ivArrow?.let { view ->
                val layoutParams = view.layoutParams
                // animatedValue is an Int because the animator was built with ofInt.
                layoutParams.width = it.animatedValue as Int
                view.layoutParams = layoutParams
            }
        }
        animator?.start()
    }

    companion object {
        private const val ANIMATION_TIME = 600L
        /**
         * The value is in dp and is converted through dpToPx before it is used as a pixel width.
         */
        private const val WIDTH_OF_ARROW_DP = 12
    }
}
