/*
 * A FrameLayout that shows one odd's coefficient in one of three states: the formatted
 * coefficient, a close icon when the odd is inactive, or a coloured win/lose result panel. setOdd
 * is the main entry point. It stores the odd and derives isActiveBet, whose setter swaps the
 * coefficient for the close icon. It then sets the selection and text colour and either shows the
 * result panel or applies the value. Each value change is compared with the previous betValue to
 * flash an up or down arrow. initComponents reads the XML attributes once, and addClick runs a
 * caller action against the stored odd.
 */
package bet.ui.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import bet.R
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.core_models.enums.EOddStatus
import bet.core_models.utils.formatOddByType
import bet.databinding.ViewBetGgBinding

class GgBetView : FrameLayout {
    private var viewBinding: ViewBetGgBinding? = null
    /**
     * The last value applied, used as the old value when choosing an arrow; it starts at 0.0, so
     * the first value never animates.
     */
    private var betValue: Double = 0.0
    /**
     * Stays null unless the betTextColor attribute was given, in which case setValue and
     * unselected odds fall back to it.
     */
    private var defaultBetTextColor: Int? = null

    private var currentOdd: bet.core_models.bets.GGOddData? = null

    /**
     * The setter runs on every assignment: false hides the coefficient, shows ivClose and disables
     * the view, and true reverses all three.
     */
    var isActiveBet: Boolean = true
        set(value) {

            showCloseBet(value.not())
            field = value
        }

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    /**
     * betValue is not reset here, so the next setValue still compares against the number shown
     * before clearing.
     */
    fun clearValue() {
        viewBinding?.tvBetCof?.text = ""
        viewBinding?.tvCompleteResult?.text = ""
        showResultView(false)
    }

    fun setValue(newValue: Double, format: OddFormat, isShowAnimation: Boolean = false) {
        // An inactive bet ignores new values, keeping both betValue and the hidden coefficient
        // unchanged.
        if (isActiveBet.not()) return
        val oldValue = betValue
        betValue = newValue
        applyValue(newValue, format)

        showAnimation(oldValue, newValue, isShowAnimation)
        defaultBetTextColor?.let { viewBinding?.tvBetCof?.setTextColor(it) }
    }

    /**
     * Unlike setValue, this leaves the text colour alone, so the white colour setOdd gives a
     * selected odd is not overwritten.
     */
    private fun setValueWithoutColor(newValue: Double, format: OddFormat, isShowAnimation: Boolean = false) {
        if (isActiveBet.not()) return
        val oldValue = betValue
        betValue = newValue
        applyValue(newValue, format)

        showAnimation(oldValue, newValue, isShowAnimation)
    }

    fun setOdd(odd: bet.core_models.bets.GGOddData?, format: OddFormat, isShowAnimation: Boolean = false) {
        currentOdd = odd

        // A null odd gives false, which shows the close icon. This is set first because the
        // selection below and setValueWithoutColor both read it.
        isActiveBet = odd?.isActive == true && odd.status == EOddStatus.NOT_RESULTED

        viewBinding?.frameParent?.isSelected =
            odd?.isSelected == true && odd.isResultOdd.not() && isActiveBet

        if (odd?.isSelected == true && odd.isResultOdd.not()) {
            viewBinding?.tvBetCof?.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            defaultBetTextColor?.let { viewBinding?.tvBetCof?.setTextColor(it) }
        }

        // Win is checked before lose, and both result branches hide the close icon and
        // coefficient, overriding what the isActiveBet setter just showed.
        if (odd?.isWinOdd == true) {
            showResultView(true)
            viewBinding?.ivClose.visibleOrGone(false)
            viewBinding?.tvBetCof.visibleOrGone(false)
            viewBinding?.completeBackground?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_gg_win_background)
            )
            viewBinding?.tvCompleteResult?.text = context.getString(R.string.betslip__win)
        } else if (odd?.isLose == true) {
            showResultView(true)
            viewBinding?.ivClose.visibleOrGone(false)
            viewBinding?.tvBetCof.visibleOrGone(false)
            viewBinding?.completeBackground?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_gg_loss_background)
            )
            viewBinding?.tvCompleteResult?.text = context.getString(R.string.betslip__lose)
        } else {
            // A null or inactive odd reaches here with isActiveBet false, so setValueWithoutColor
            // returns without changing the text.
            setValueWithoutColor(odd?.oddAsDouble ?: 0.0, format, isShowAnimation)
            showResultView(false)
        }
    }

    private fun showResultView(isResult: Boolean) {
        viewBinding?.completeBackground.visibleOrGone(isResult)
        viewBinding?.tvCompleteResult.visibleOrGone(isResult)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewBetGgBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            // Attributes are read only when attrs is non-null, as with XML inflation; a view built
            // in code keeps the layout's own defaults.
            val typeArray = context.obtainStyledAttributes(it, R.styleable.GgBetView)

            // font size
            if (typeArray.hasValue(R.styleable.GgBetView_betTextSize)) {
                val size = typeArray.getDimensionPixelSize(
                    R.styleable.GgBetView_betTextSize,
                    14
                )
                viewBinding?.tvBetCof?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }

            // text color
            if (typeArray.hasValue(R.styleable.GgBetView_betTextColor)) {
                val color = typeArray.getColor(
                    R.styleable.GgBetView_betTextColor,
                    ContextCompat.getColor(context, R.color.color_gg_primary_text)
                )
                defaultBetTextColor = color
                // The same colour also tints the close icon, so both match.
                viewBinding?.ivClose?.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }

            // background color
            if (typeArray.hasValue(R.styleable.GgBetView_betBackgroundColor)) {
                val color = typeArray.getColor(
                    R.styleable.GgBetView_betBackgroundColor,
                    ContextCompat.getColor(context, R.color.color_black)
                )
                viewBinding?.tvBetCof?.setBackgroundColor(color)
            }

            // The typed array must be recycled once all three attributes are read.
            typeArray.recycle()
        }
    }

    private fun showCloseBet(isClose: Boolean) {
        viewBinding?.ivClose.visibleOrGone(isClose)
        viewBinding?.tvBetCof.visibleOrGone(isClose.not())
        isEnabled = isClose.not()
    }

    private fun showAnimation(oldValue: Double, newValue: Double, isShowAnimation: Boolean) {
        // Example: old 1.85 and new 2.10 with animation requested flashes ivBetUp; new 1.60
        // flashes ivBetDown; an old value of 0.0 shows nothing.
        if (oldValue != newValue && isActiveBet && isShowAnimation && oldValue != 0.0) {
            if (newValue > oldValue) {
                animationAlpha(viewBinding?.ivBetUp)
            } else animationAlpha(viewBinding?.ivBetDown)
        }
    }

    private fun applyValue(value: Double, format: OddFormat) {
        viewBinding?.tvBetCof?.text = value.formatOddByType(format)
    }

    /**
     * The arrow becomes fully visible, waits 650 ms, then fades over 650 ms, and the end action
     * pins it at 0.
     */
    private fun animationAlpha(view: AppCompatImageView?) {
        view?.alpha = 1f
        view?.animate()
            ?.setStartDelay(BET_ANIM_DELAY)
            ?.alpha(0f)
            ?.setDuration(BET_ANIM_DELAY)
            ?.withEndAction { view.alpha = 0f }
            ?.start()
    }

    /**
     * Clicks are ignored for result odds and inactive bets. The selected state is flipped locally
     * without re-reading the odd, so the next setOdd replaces it.
     */
    fun addClick(action: bet.core_models.bets.GGOddData.() -> Unit) {
        setOnClickListener {
            currentOdd?.let {
                if (it.isResultOdd.not() && isActiveBet) {
                    action(it)
                    viewBinding?.frameParent?.isSelected = viewBinding?.frameParent?.isSelected == false
                }
            }
        }
    }

    companion object {
        private val TAG = GgBetView::class.simpleName
        private const val BET_ANIM_DELAY = 650L
    }
}
