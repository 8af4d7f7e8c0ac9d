/*
 * Shows a vertical stack of bet-slip error messages and animates its own height whenever the set
 * of messages changes. setErrors turns the formatters into strings and returns early if their
 * concatenation matches the last one shown. Otherwise it estimates a target height with
 * calculateHeightByText and runs an AnimatorSet that moves layoutParams.height from the current
 * height toward that target. Old children are removed when the run starts, and rows from
 * createErrorText are added only when it ends, so no rows are visible while the height changes.
 * errorKey and animatorSet carry state from one call to the next.
 */
package bet.ui.customviews.betslip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams

import bet.R
import bet.core.dpToPx
import bet.core_models.utils.TextFormatterUtil
import bet.core_ui.utils.setMarginTop

import kotlin.math.ceil

class CouponErrorView : LinearLayout {
    /**
     * Concatenation of the messages last passed in; it is null until the first call, so the first
     * call always animates.
     */
    private var errorKey: String? = null
    private var animatorSet: AnimatorSet = AnimatorSet()
    /**
     * Loaded once and shared by every row. Bounds are set to the intrinsic size because
     * setCompoundDrawables draws a drawable within the bounds it already has.
     */
    private val errorIcon: Drawable? by lazy {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_warning_info)
        val h = drawable?.intrinsicHeight ?: 0
        val w = drawable?.intrinsicWidth ?: 0
        drawable?.setBounds(0, 0, w, h)
        return@lazy drawable
    }

    /**
     * Only the XML-inflation constructor exists; it sets full-width, wrap-content params and
     * stacks rows vertically.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setLayoutParams(LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        this.orientation = VERTICAL
    }

    fun setErrors(errors: List<TextFormatterUtil>, witTopMarginDp: Int = 0) {
        val textErrors = errors
            .map {
                it.getString(context)
            }
        val key = createKey(textErrors)
        if (key == errorKey) {
            return
        }
        errorKey = key

        // The run starts from the current laid-out height, so a run that interrupted a previous
        // one continues from wherever that one stopped.
        val startValue = height
        // An empty list collapses the view to zero height.
        val endValue = if (textErrors.isEmpty()) 0 else calculateHeightByText(textErrors, witTopMarginDp)

        // The previous set is cancelled and replaced; its cancel listeners do nothing, so children
        // are only rebuilt by a run that reaches its end.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        val animator = ValueAnimator.ofInt(startValue, endValue).apply {
            addUpdateListener { animator ->
                val layoutParams = this@CouponErrorView.layoutParams
                // Reassigning layoutParams makes the view request a new layout, so each frame's
                // height takes effect.
                layoutParams.height = animator.animatedValue as Int
                this@CouponErrorView.layoutParams = layoutParams
            }
        }
        // Listeners are added to the AnimatorSet created for this call, so each run fires only
        // the listeners holding its own error list.
        animatorSet.addListener(object : Animator.AnimatorListener {
            // Children are cleared as soon as the run begins, so old rows are gone while the
            // height changes.
            override fun onAnimationStart(p0: Animator) = removeAllViews()
            override fun onAnimationEnd(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // Cleared again before rebuilding, so rows are never added on top of existing
                // ones.
                this@CouponErrorView.removeAllViews()
                textErrors.forEachIndexed { index, text ->
                    if (witTopMarginDp > 0 && index == 0) {
                        val view = createErrorText(text)
                        view.apply {
                            updateLayoutParams {
                                this@CouponErrorView.setMarginTop(
                                    witTopMarginDp.dpToPx(this@CouponErrorView.context)
                                )
                            }
                            this@CouponErrorView.addView(this)
                        }
                    } else {
                        this@CouponErrorView.addView(createErrorText(text))
                    }
                }
            }
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        with(animatorSet) {
            setDuration(DURATION_ANIMATION)
            interpolator = AccelerateInterpolator()
            playTogether(animator)
            start()
        }
    }

    /**
     * Builds one row: a framed container with 16dp side margins and an 8dp bottom margin, holding
     * an empty FrameLayout above a 12sp yellow TextView with the warning icon on its left and 6dp
     * of spacing.
     */
    private fun createErrorText(errorText: CharSequence): LinearLayout {
        return LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(16.dpToPx(context), 0, 16.dpToPx(context), 8.dpToPx(context))
            }
            background = ContextCompat.getDrawable(context, R.drawable.bg_bet_betslip_error_frame)
            addView(FrameLayout(context))
            addView(
                TextView(context).apply {
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(16.dpToPx(context), 0, 16.dpToPx(context), 0)
                    }
                    setPadding(0, 8.dpToPx(context), 0, 8.dpToPx(context))
                    textSize = 12f
                    setTextColor(ContextCompat.getColor(context, R.color.yellow_700))
                    typeface = ResourcesCompat.getFont(context, R.font.default_font_family)
                    gravity = Gravity.CENTER_VERTICAL
                    setCompoundDrawables(errorIcon, null, null, null)
                    compoundDrawablePadding = 6.dpToPx(context)
                    text = errorText
                }
            )
        }
    }

    /**
     * Estimates the height without laying anything out. Each message is measured on one line with
     * a paint at 12 times the display density, and its width is divided by the usable width to get
     * a line count. The line count is multiplied by the glyph height and 32dp is added per row.
     * Example: at density 2 on a 1080px screen, the usable width is 1080 - 160 - 80 = 840px. A
     * message 1000px wide then gives ceil(1.19) = 2 lines, and with a 24px bounds height the row
     * counts 2 * 24 + 64 = 112px. A message of zero width gives zero lines, so it counts only
     * 32dp.
     */
    private fun calculateHeightByText(text: List<CharSequence>, witTopMarginDp: Int): Int {
        return text.sumOf {
            val paint = TextPaint().apply {
                textSize = 12f * resources.displayMetrics.density
                isAntiAlias = true
                typeface = ResourcesCompat.getFont(context, R.font.default_font_family)
            }
            val bounds = Rect()
            paint.getTextBounds(it.toString(), 0, it.length, bounds)
            val lines = ceil(bounds.width() / (getTextViewWidth() - 40.dpToPx(context))).toInt()
            return@sumOf bounds.height() * lines + 32.dpToPx(context)
        } + witTopMarginDp
    }

    /**
     * Joins the messages in order with no separator.
     */
    private fun createKey(list: List<CharSequence>): String {
        var key = ""
        list.forEach { key += it }
        return key
    }

    /**
     * Returns the screen width minus 80dp, or 32dp if that computation throws.
     */
    private fun getTextViewWidth(): Double {
        return try {
            (resources.displayMetrics.widthPixels - 80.dpToPx(context)).toDouble()
        } catch (e: Exception) {
            (32.dpToPx(context)).toDouble()
        }
    }

    companion object {
        /**
         * Applied to the whole AnimatorSet, in milliseconds.
         */
        private const val DURATION_ANIMATION = 300L
    }
}
