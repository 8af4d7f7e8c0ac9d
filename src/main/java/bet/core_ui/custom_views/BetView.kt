/*
 * Shows one betting odd as a name and a value inside a framed card, styled from XML attributes and
 * redrawn on each setOdd call. Construction inflates the layout and resolves colours and
 * backgrounds once. setOdd then sends each odd either to win/loss result styling or to
 * selected/unselected styling plus the formatted value. The last non-result odd is kept in
 * currentOdd, which the change arrows and the click listener both read, and isActiveOdd,
 * recomputed on every call, gates value display, arrows and clicks alike. The frame's tag holds
 * the last background applied, so an unchanged state skips repainting.
 */
package bet.core_ui.custom_views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.graphics.drawable.Drawable
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.core_models.enums.EOddStatus
import bet.core_models.utils.formatOddByType
import bet.core_ui.R
import bet.core_ui.databinding.ViewBetViewBinding

class BetView : FrameLayout {

    /**
     * Every constructor calls initComponents after Kotlin has run the property initializers, so
     * the null initial values below do not overwrite what it resolves.
     */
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

    private var viewBinding: ViewBetViewBinding? = null

    /**
     * Text colours for the unselected and selected states, filled only when attributes are given;
     * applyActiveState applies them only when the background changes.
     */
    private var cofNameColor: Int? = null
    private var cofValueColor: Int? = null
    private var selectedCoffColor: Int? = null
    private var selectedValueColor: Int? = null

    /**
     * Backgrounds for each state; besides painting the frame, each serves as the tag value that
     * marks which state is currently shown.
     */
    private var backgroundView: Drawable? = null
    private var selectedBackgroundView: Drawable? = null
    private var winBackgroundView: Drawable? = null
    private var lossBackgroundView: Drawable? = null

    /**
     * Last odd shown through the non-result path; neither result odds nor null input replace it.
     */
    private var currentOdd: GGOddData? = null
    /**
     * True only for an odd that is active and NOT_RESULTED; drives dash display, arrow animation
     * and click handling.
     */
    private var isActiveOdd: Boolean = false

    fun setOdd(
        odd: GGOddData?,
        oddFormat: OddFormat,
        isEvenShowing: Boolean = false,
        specificName: String? = null,
        longNameFormat: Boolean = false,
    ) {
        // A null odd leaves background, colours and currentOdd as they were, shows a dash with an
        // empty name, and clears isActiveOdd so clicks are ignored until a usable odd arrives.
        odd ?: kotlin.run {
            isActiveOdd = false
            viewBinding?.tvCofValue?.text = context.getString(R.string.g_g_common__dash)
            viewBinding?.tvCofName?.text = ""
            return
        }
        viewBinding?.tvCofName?.maxLines = if (longNameFormat) 2 else 1
        isActiveOdd = odd.isActive && (odd.status == EOddStatus.NOT_RESULTED)

        // Result odds get win/loss styling only; currentOdd is not replaced, so a later arrow
        // comparison uses the last non-result odd.
        if (odd.isResultOdd) {
            applyResultState(odd)
        } else {
            applyActiveState(odd.isSelected)
            applyValue(odd, oddFormat, specificName)
            // Must run before currentOdd is overwritten, since it compares the previous value with
            // the new one.
            showAnimationChange(currentOdd?.oddAsDouble, odd.oddAsDouble, isEvenShowing)
            currentOdd = odd
        }
    }

    /**
     * The listener reads currentOdd and isActiveOdd at click time, not when addClick is called, so
     * it follows later setOdd calls; result odds and inactive odds never reach the action.
     */
    fun addClick(action: (GGOddData) -> Unit) {
        setOnClickListener {
            currentOdd?.takeIf { !it.isResultOdd && isActiveOdd }?.let(action)
        }
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Inflates with attachToRoot true, so the layout becomes this frame's child.
        viewBinding = ViewBetViewBinding.inflate(LayoutInflater.from(context), this, true)
        // With no attrs, as from the one-argument constructor, every colour and drawable field
        // stays null; applyActiveState then finds a null tag equal to a null drawable and changes
        // nothing.
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.BetView)

            // Only this background is painted now; the other drawables wait for setOdd. A present
            // but unreadable value falls back to the default drawable.
            if (typedArray.hasValue(R.styleable.BetView_viewBackground)) {
                backgroundView =
                    typedArray.getDrawable(R.styleable.BetView_viewBackground) ?: ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_bet_view_root_default
                    )
                viewBinding?.frameParent?.background = backgroundView
            } else {
                backgroundView = ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_default)
            }
            if (typedArray.hasValue(R.styleable.BetView_innerPaddingVertical)) {
                val verticalPadding: Int = typedArray.getDimensionPixelOffset(
                    R.styleable.BetView_innerPaddingVertical,
                    8
                )
                // Keeps the frame's existing horizontal padding and replaces only top and bottom.
                viewBinding?.frameParent?.apply {
                    setPadding(
                        paddingLeft,
                        verticalPadding,
                        paddingRight,
                        verticalPadding
                    )
                }
            }
            // Name and value colours are painted immediately only when given; otherwise the
            // defaults are just stored for applyActiveState.
            if (typedArray.hasValue(R.styleable.BetView_oddNameColor)) {
                cofNameColor = typedArray.getColor(
                    R.styleable.BetView_oddNameColor,
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
                viewBinding?.tvCofName?.setTextColor(cofNameColor!!)
            } else {
                cofNameColor = ContextCompat.getColor(context, R.color.color_primary_text)
            }

            if (typedArray.hasValue(R.styleable.BetView_cofValueColor)) {
                cofValueColor = typedArray.getColor(
                    R.styleable.BetView_cofValueColor,
                    ContextCompat.getColor(context, R.color.violet_300)
                )
                viewBinding?.tvCofValue?.setTextColor(cofValueColor!!)
            } else {
                cofValueColor = ContextCompat.getColor(context, R.color.violet_300)
            }

            // Selected colours are only stored here; they reach the texts when applyActiveState
            // switches to the selected background.
            if (typedArray.hasValue(R.styleable.BetView_selectedCoffColor)) {
                selectedCoffColor = typedArray.getColor(
                    R.styleable.BetView_selectedCoffColor,
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
            } else {
                selectedCoffColor = ContextCompat.getColor(context, R.color.color_primary_text)
            }

            if (typedArray.hasValue(R.styleable.BetView_selectedOddColor)) {
                selectedValueColor = typedArray.getColor(
                    R.styleable.BetView_selectedOddColor,
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
            } else {
                selectedValueColor = ContextCompat.getColor(context, R.color.color_primary_text)
            }

            if (typedArray.hasValue(R.styleable.BetView_selectedBackgroundView)) {
                selectedBackgroundView =
                    typedArray.getDrawable(R.styleable.BetView_selectedBackgroundView)
                        ?: ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_active)
            } else {
                selectedBackgroundView = ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_active)
            }

            // Win/Loss backgrounds
            if (typedArray.hasValue(R.styleable.BetView_winBackgroundView)) {
                winBackgroundView =
                    typedArray.getDrawable(R.styleable.BetView_winBackgroundView)
                        ?: ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_win)
            } else {
                winBackgroundView = ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_win)
            }
            if (typedArray.hasValue(R.styleable.BetView_lossBackgroundView)) {
                lossBackgroundView =
                    typedArray.getDrawable(R.styleable.BetView_lossBackgroundView)
                        ?: ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_loss)
            } else {
                lossBackgroundView = ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_loss)
            }

            // Releases the TypedArray; no attribute may be read from it after this.
            typedArray.recycle()
        }
    }

    /**
     * An odd that is neither win nor lose leaves the view untouched, including texts and colours
     * set earlier.
     */
    private fun applyResultState(odd: GGOddData?) {
        odd ?: return
        if (odd.isWinOdd) {
            // The frame's tag records which background was last applied, so a repeated call with
            // the same state skips redrawing the background; the texts are always set. Result and
            // active states share this tag, so switching between them always repaints.
            if (viewBinding?.frameParent?.tag != winBackgroundView) {
                viewBinding?.frameParent?.background = winBackgroundView
                viewBinding?.frameParent?.tag = winBackgroundView
            }
            viewBinding?.tvCofValue?.text = context.getString(R.string.betslip__cof_win)
            // White is set on every call and is replaced only when applyActiveState later changes
            // the background tag.
            viewBinding?.tvCofValue?.setTextColor(ContextCompat.getColor(context, R.color.white))
            viewBinding?.tvCofName?.text = odd.name
        } else if (odd.isLose) {
            if (viewBinding?.frameParent?.tag != lossBackgroundView) {
                viewBinding?.frameParent?.background = lossBackgroundView
                viewBinding?.frameParent?.tag = lossBackgroundView
            }
            viewBinding?.tvCofValue?.text = context.getString(R.string.betslip__cof_loss)
            viewBinding?.tvCofValue?.setTextColor(ContextCompat.getColor(context, R.color.white))
            viewBinding?.tvCofName?.text = odd.name
        }
    }

    private fun applyActiveState(isSelected: Boolean) {
        // Text colours change only together with a background change, so a repeated call with the
        // same selection does no redraw.
        if (isSelected) {
            if (viewBinding?.frameParent?.tag != selectedBackgroundView) {
                viewBinding?.frameParent?.background = selectedBackgroundView
                viewBinding?.frameParent?.tag = selectedBackgroundView
                selectedCoffColor?.let { viewBinding?.tvCofName?.setTextColor(it) }
                selectedValueColor?.let { viewBinding?.tvCofValue?.setTextColor(it) }
            }
        } else if (viewBinding?.frameParent?.tag != backgroundView) {
            viewBinding?.frameParent?.background = backgroundView
            viewBinding?.frameParent?.tag = backgroundView
            cofNameColor?.let { viewBinding?.tvCofName?.setTextColor(it) }
            cofValueColor?.let { viewBinding?.tvCofValue?.setTextColor(it) }
        }
    }

    private fun applyValue(odd: GGOddData?, format: OddFormat, specificName: String? = null) {
        odd ?: return
        // specificName, when given, replaces the odd's own name.
        viewBinding?.tvCofName?.text = specificName ?: odd.name
        // An inactive odd still shows its name but a dash in place of the value.
        if (isActiveOdd) viewBinding?.tvCofValue?.text =
            odd.oddAsDouble.formatOddByType(format)
        else {
            viewBinding?.tvCofValue?.text = context.getString(R.string.g_g_common__dash)
        }
    }

    private fun showAnimationChange(
        oldValue: Double?,
        newValue: Double?,
        isShowAnimation: Boolean
    ) {
        // Nothing animates for the first odd (no currentOdd yet), when either value is null, or
        // when the caller did not ask for it.
        if (oldValue == null || newValue == null || !isShowAnimation) return
        // A previous value of 0.0 counts as no baseline. For example 1.85 then 2.10 plays the up
        // arrow, 2.10 then 1.85 the down arrow, and 2.10 twice plays nothing.
        if (oldValue != newValue && isActiveOdd && oldValue != 0.0) {
            if (newValue > oldValue)
                animationUp()
            else
                animationDown()
        }
    }

    /**
     * Hides the opposite arrow first so only one direction shows, holds the up arrow fully visible
     * for BET_ANIM_DELAY, then fades it over the same span: 650 ms delay plus 650 ms fade, 1300 ms
     * in all. The end action zeroes both arrows.
     */
    private fun animationUp() {
        viewBinding?.ivArrowCofChangeDown?.alpha = 0.0f
        viewBinding?.ivArrowCofChangeUp?.alpha = 1.0f
        viewBinding?.ivArrowCofChangeUp?.let {
            it.animate()
                .alpha(0.0f)
                .setDuration(BET_ANIM_DELAY)
                .setStartDelay(BET_ANIM_DELAY)
                .withEndAction {
                    viewBinding?.ivArrowCofChangeUp?.alpha = 0.0f
                    viewBinding?.ivArrowCofChangeDown?.alpha = 0.0f
                }
                .start()
        }
    }

    /**
     * Mirror of animationUp for a falling value, with the same 1300 ms timing.
     */
    private fun animationDown() {
        viewBinding?.ivArrowCofChangeUp?.alpha = 0.0f
        viewBinding?.ivArrowCofChangeDown?.alpha = 1.0f
        viewBinding?.ivArrowCofChangeDown?.let {
            it.animate()
                .alpha(0.0f)
                .setDuration(BET_ANIM_DELAY)
                .setStartDelay(BET_ANIM_DELAY)
                .withEndAction {
                    viewBinding?.ivArrowCofChangeUp?.alpha = 0.0f
                    viewBinding?.ivArrowCofChangeDown?.alpha = 0.0f
                }
                .start()
        }

    }

    companion object {
        private val TAG = BetView::class.simpleName

        /**
         * Used both as the start delay and the fade duration of the arrow animations.
         */
        private const val BET_ANIM_DELAY = 650L
    }
}
