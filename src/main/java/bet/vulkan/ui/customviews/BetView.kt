/*
 * Renders one betting odd as a tappable tile with a name line, a value line, a background and two
 * arrow images that flash when the value moves. initComponents reads styling drawables and colors
 * once from XML attributes and caches them in fields, and setOdd later chooses among them. setOdd
 * sends each odd either to the result path, which shows a win or loss background and label, or to
 * the live path. The live path applies the selected or default look, writes the formatted value,
 * and may flash an arrow by comparing against the previously stored odd. addClick forwards taps
 * only for the stored odd while it is live, so taps do nothing until setOdd has stored one.
 */
package bet.vulkan.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bet.vulkan.R
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.model.GGOddData
import bet.vulkan.databinding.ViewBetViewBinding
import data.enums.OddFormat
import utils.odd_convertor.formatOddByType

/**
 * Each of the three constructors, for code and for XML inflation, delegates to initComponents, so
 * the binding exists before setOdd is called.
 */
class BetView : FrameLayout {

    companion object {
        private val TAG = BetView::class.simpleName

        /**
         * Used both as the hold time before the arrow fades and as the fade length, so an arrow
         * stays fully visible for 650 ms and is gone 1300 ms after it appears.
         */
        private const val BET_ANIM_DELAY = 650L
    }

    /**
     * Null until initComponents runs; every access goes through safe calls.
     */
    private var viewBinding: ViewBetViewBinding? = null
    /**
     * The last odd shown on the live path; it supplies the previous value for the arrow comparison
     * and is the odd passed to the click action.
     */
    private var currentOdd: GGOddData? = null
    /**
     * True only when the odd is active and its status is NOT_RESULTED; it decides whether the
     * value or a dash is shown, whether an arrow may flash and whether a tap is forwarded.
     */
    private var isActiveOdd: Boolean = false

    /**
     * The default look. These fields and the selected ones below are filled only when an attribute
     * set is given, otherwise they stay null; null colors are skipped by the let calls in
     * applyActiveState.
     */
    private var backgroundView: Drawable? = null
    private var cofNameColor: Int? = null
    private var cofValueColor: Int? = null

    private var selectedBackgroundView: Drawable? = null
    private var selectedCoffColor: Int? = null
    private var selectedValueColor: Int? = null

    /**
     * Backgrounds for settled odds, applied by applyResultState.
     */
    private var winBackgroundView: Drawable? = null
    private var lossBackgroundView: Drawable? = null


    constructor(context: Context) : super(context) {
        this.initComponents(context = context, attributeSet = null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        this.initComponents(context = context, attributeSet = attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        this.initComponents(context = context, attributeSet = attrs)
    }

    /**
     * Set Odd and show changes
     */
    fun setOdd(
        odd: GGOddData?,
        format: OddFormat,
        isShowAnimation: Boolean = false
    ) {
        // A null odd shows a dash and clears the name, but background, colors, arrows and
        // currentOdd keep their previous state.
        if (odd == null) {
            this.isActiveOdd = false
            this.viewBinding?.tvCofValue?.text = this.context.getString(
                R.string.g_g_common__dash
            )
            this.viewBinding?.tvCofName?.text = ""

            return
        }
        // Set before the branches because applyValue and showAnimationChange read this flag rather
        // than the odd itself.
        this.isActiveOdd =
            odd.isActive && odd.status == EOddStatus.NOT_RESULTED
        // Settled odds skip the selection look, value formatting and animation, and return before
        // currentOdd is replaced.
        if (odd.isResultOdd) {
            this.applyResultState(
                odd = odd
            )
            return
        }
        this.applyActiveState(
            active = odd.isSelected
        )
        this.applyValue(
            odd = odd,
            oddFormat = format,
        )
        // Must run before currentOdd is overwritten, because the old value is read from it here.
        this.showAnimationChange(
            oldValue = this.currentOdd?.oddAsDouble,
            newValue = odd.oddAsDouble,
            isShowAnimation = isShowAnimation
        )
        // Stored last so the next call compares against this odd.
        this.currentOdd = odd
    }

    /**
     * Replaces any earlier click listener. The check runs at tap time, so it uses whatever odd and
     * active flag setOdd stored most recently.
     */
    fun addClick(action: (odd: GGOddData) -> Unit) {
        this.setOnClickListener {
            this.currentOdd?.let {
                if (!it.isResultOdd && this.isActiveOdd) {
                    action(
                        it
                    )
                }
            }
        }
    }

    private fun initComponents(
        context: Context,
        attributeSet: AttributeSet?
    ) {
        // Passing this with true attaches the inflated layout as a child of this FrameLayout.
        this.viewBinding = ViewBetViewBinding.inflate(
            LayoutInflater.from(context), this,
            true
        )
        // Each attribute below follows one pattern: use the XML value when present, otherwise a
        // default resource.
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.BetView
            )
            if (typedArray.hasValue(
                    R.styleable.BetView_bg_background_view
                )
            ) {
                // A present attribute that resolves to no drawable falls back to the default
                // drawable. Only this branch sets a background right away; the other looks are
                // applied later by applyActiveState and applyResultState.
                this.backgroundView = typedArray.getDrawable(
                    R.styleable
                        .BetView_bg_background_view
                )
                    ?: ContextCompat.getDrawable(
                        context,
                        R.drawable
                            .bg_bet_view_root_default
                    )
                this.viewBinding?.frameParent?.background = this.backgroundView
            } else {
                this.backgroundView = ContextCompat.getDrawable(
                    context,
                    R.drawable
                        .bg_bet_view_root_default
                )
            }
            // Only top and bottom padding change; left and right keep the layout's values.
            if (typedArray.hasValue(
                    R.styleable
                        .BetView_padding_vertical
                )
            ) {
                val padding = typedArray.getDimensionPixelOffset(
                    R.styleable
                        .BetView_padding_vertical,
                    8
                )
                this.viewBinding?.frameParent?.apply {
                    setPadding(paddingLeft, padding, paddingRight, padding)
                }
            }
            // Name and value colors are applied to the text views immediately and also cached, so
            // applyActiveState can restore them after a selected state.
            if (typedArray.hasValue(
                    R.styleable.BetView_name_odd_color
                )
            ) {
                val color = typedArray.getColor(
                    R.styleable.BetView_name_odd_color,
                    R.color.grey_500
                )
                this.cofNameColor = color
                this.viewBinding?.tvCofName?.setTextColor(color)
            } else {
                this.cofNameColor = ContextCompat.getColor(context, R.color.grey_500)
            }
            if (typedArray.hasValue(
                    R.styleable.BetView_value_odd_color
                )
            ) {
                val color = typedArray.getColor(
                    R.styleable.BetView_value_odd_color,
                    R.color.color_primary_text
                )
                this.cofValueColor = color

                this.viewBinding?.tvCofValue?.setTextColor(color)
            } else {
                this.cofValueColor = ContextCompat.getColor(context, R.color.color_primary_text)
            }

            // Selected colors are only cached here; applyActiveState applies them when the odd
            // becomes selected.
            if (typedArray.hasValue(
                    R.styleable.BetView_selected_name_odd
                )
            ) {
                this.selectedCoffColor = typedArray.getColor(
                    R.styleable.BetView_selected_name_odd,
                    R.color.color_primary_text
                )
            } else {
                this.selectedCoffColor = ContextCompat.getColor(
                    context,
                    R.color.color_primary_text
                )
            }
            if (typedArray.hasValue(
                    R.styleable.BetView_selected_value_odd
                )
            ) {
                this.selectedValueColor = typedArray.getColor(
                    R.styleable.BetView_selected_value_odd,
                    R.color.color_primary_text
                )
            } else {
                this.selectedValueColor = ContextCompat.getColor(
                    context,
                    R.color
                        .color_primary_text
                )
            }

            if (typedArray.hasValue(
                    R.styleable.BetView_selected_background_view
                )
            ) {
                this.selectedBackgroundView =
                    typedArray.getDrawable(
                        R.styleable
                            .BetView_selected_background_view
                    )
                        ?: ContextCompat.getDrawable(context, R.drawable.bg_bet_view_root_active)
            } else {
                this.selectedBackgroundView = ContextCompat.getDrawable(
                    context,
                    R.drawable
                        .bg_bet_view_root_active
                )
            }

            // Win and loss drawables are only cached; applyResultState applies them.
            if (typedArray.hasValue(
                    R.styleable.BetView_win_background_view
                )
            ) {
                this.winBackgroundView = typedArray.getDrawable(
                    R.styleable
                        .BetView_win_background_view
                )
                    ?: ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_bet_view_root_win
                    )
            } else {
                this.winBackgroundView = ContextCompat.getDrawable(
                    context,
                    R.drawable
                        .bg_bet_view_root_win
                )
            }
            if (typedArray.hasValue(
                    R.styleable.BetView_lose_background_view
                )
            ) {
                this.lossBackgroundView =
                    typedArray.getDrawable(
                        R.styleable
                            .BetView_lose_background_view
                    )
                        ?: ContextCompat.getDrawable(context, R
                            .drawable.bg_bet_view_root_loss)
            } else {
                this.lossBackgroundView = ContextCompat.getDrawable(
                    context,
                    R
                        .drawable.bg_bet_view_root_loss
                )
            }

            // Recycled after every read; the TypedArray must not be used after this.
            typedArray.recycle()
        }
    }

    /**
     * Handles only win and loss; an odd that is neither leaves the tile unchanged.
     */
    private fun applyResultState(odd: GGOddData?) {
        if (odd == null) {
            return
        }
        if (odd.isWinOdd) {
            // frameParent.tag records which drawable instance is currently applied. The comparison
            // is by reference, so a repeated setOdd with the same state skips resetting the
            // background; the texts are always set.
            if (this.viewBinding?.frameParent?.tag != this.winBackgroundView) {
                this.viewBinding?.frameParent?.background = this.winBackgroundView
                this.viewBinding?.frameParent?.tag = this.winBackgroundView
            }
            this.viewBinding?.tvCofValue?.text = this.context.getString(
                R.string.betslip__cof_win
            )
            this.viewBinding?.tvCofName?.text = odd.name

            return
        }
        // Same tag check as the win branch, using the loss drawable.
        if (odd.isLose) {
            if (this.viewBinding?.frameParent?.tag != this.lossBackgroundView) {
                this.viewBinding?.frameParent?.background = this.lossBackgroundView
                this.viewBinding?.frameParent?.tag = this.lossBackgroundView
            }
            this.viewBinding?.tvCofValue?.text = this.context.getString(
                R.string.betslip__cof_loss
            )
            this.viewBinding?.tvCofName?.text = odd.name

        }
    }

    /**
     * Text colors change only inside the tag check, so they follow the background. When the tag
     * already holds the wanted drawable, neither background nor colors are touched. After a result
     * state the tag holds a win or loss drawable, so the next live odd resets both unless those
     * drawables are the same instance.
     */
    private fun applyActiveState(active: Boolean) {
        if (active) {
            if (this.viewBinding?.frameParent?.tag != this.selectedBackgroundView) {
                this.viewBinding?.frameParent?.background = this.selectedBackgroundView
                this.viewBinding?.frameParent?.tag = this.selectedBackgroundView
                this.selectedCoffColor?.let {
                    this.viewBinding?.tvCofName?.setTextColor(it)
                }
                this.selectedValueColor?.let {
                    this.viewBinding?.tvCofValue?.setTextColor(it)
                }
            }

            return
        }
        if (this.viewBinding?.frameParent?.tag != this.backgroundView) {
            this.viewBinding?.frameParent?.background = this.backgroundView
            this.viewBinding?.frameParent?.tag = this.backgroundView
            this.cofNameColor?.let {
                this.viewBinding?.tvCofName?.setTextColor(it)
            }
            this.cofValueColor?.let {
                this.viewBinding?.tvCofValue?.setTextColor(it)
            }
        }
    }

    private fun applyValue(odd: GGOddData?, oddFormat: OddFormat) {
        odd ?: return
        // An inactive odd shows a dash instead of its value, while its name is still written.
        if (this.isActiveOdd) {
            this.viewBinding?.tvCofValue?.text = formatOddByType(
                oddDouble = odd.oddAsDouble,
                oddType = oddFormat
            )
        } else {
            this.viewBinding?.tvCofValue?.text = this.context.getString(
                R.string.g_g_common__dash
            )
        }
        this.viewBinding?.tvCofName?.text = odd.name
    }

    private fun showAnimationChange(
        oldValue: Double?,
        newValue: Double?,
        isShowAnimation: Boolean
    ) {
        // The arrow is skipped when a value is missing, the values are equal, animation is not
        // requested, the odd is inactive, or the previous value is 0.0. For example, old 1.85 and
        // new 2.10 run animationUp, while old 2.10 and new 1.85 run animationDown.
        if (oldValue == null || newValue == null || !isShowAnimation || oldValue == newValue
            || !this.isActiveOdd || oldValue == 0.0
        ) {
            return
        }

        if (newValue > oldValue) {
            this.animationUp()
        } else {
            this.animationDown()
        }
    }


    /**
     * Hides the opposite arrow first, so a quick reversal shows only one arrow. The shown arrow
     * starts fully opaque, waits BET_ANIM_DELAY, then fades to zero.
     */
    private fun animationUp() {
        this.viewBinding?.ivArrowCofChangeDown?.alpha = 0f
        this.viewBinding?.ivArrowCofChangeUp?.alpha = 1f
        this.viewBinding?.ivArrowCofChangeUp?.animate()
            ?.alpha(0f)
            ?.setDuration(BET_ANIM_DELAY)
            ?.setStartDelay(BET_ANIM_DELAY)
            ?.withEndAction {
                // Sets both arrows back to 0 when the fade ends.
                this.viewBinding?.ivArrowCofChangeUp?.alpha = 0f
                this.viewBinding?.ivArrowCofChangeDown?.alpha = 0f
            }
            ?.start()
    }

    /**
     * Mirror of animationUp for a falling value, using the down arrow.
     */
    private fun animationDown() {
        this.viewBinding?.ivArrowCofChangeUp?.alpha = 0f
        this.viewBinding?.ivArrowCofChangeDown?.alpha = 1f
        this.viewBinding?.ivArrowCofChangeDown?.animate()
            ?.alpha(0f)
            ?.setDuration(BET_ANIM_DELAY)
            ?.setStartDelay(BET_ANIM_DELAY)
            ?.withEndAction {
                this.viewBinding?.ivArrowCofChangeUp?.alpha = 0f
                this.viewBinding?.ivArrowCofChangeDown?.alpha = 0f
            }
            ?.start()
    }

}
