/*
 * Shows one bet as a row in the mini betslip: market, event and odd titles, a live badge, the odd
 * value and an error line under it. All three constructors call initComponents, which inflates the
 * layout and wires the close button to the removeOdd callback. The caller fills the row with
 * setData, can refresh just the odd with updateOddValue, and switches the error line with
 * showError and hideError.
 */
package bet.ui.customviews.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import bet.R
import bet.core.visible
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.utils.TextFormatterUtil
import bet.databinding.ViewOddMiniBetslipBinding
import bet.ui.customviews.utils.bindLiveForCoupon

class OddViewMiniBetslip : FrameLayout {
    /**
     * Set once in initComponents; every later access uses a safe call.
     */
    private var viewBinding: ViewOddMiniBetslipBinding? = null

    var removeOdd: (() -> Unit)? = null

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

    private fun initComponents(context: Context, attributeSet: AttributeSet?) {
        viewBinding = ViewOddMiniBetslipBinding.inflate(LayoutInflater.from(context), this, true)
        // removeOdd is read on each click, so it can be set after construction; while it is null,
        // the click does nothing.
        viewBinding?.clsoeBet?.setOnClickListener {
            removeOdd?.invoke()
        }
    }

    /**
     * Makes the second line visible before setting the errors, and passes 8 as the second argument
     * to setErrors.
     */
    fun showError(text: List<TextFormatterUtil>) {
        viewBinding?.secondLine.visible(true)
        viewBinding?.couponError?.setErrors(text, 8)
    }

    /**
     * Wraps one string resource in a "%s" pattern, so the whole message is that resource. It sets
     * nothing if the root's context is null, though secondLine has already been made visible.
     */
    fun showError(@StringRes res: Int, marginIdDb: Int) {
        viewBinding?.secondLine.visible(true)
        (viewBinding?.root?.context)?.let {
            viewBinding?.couponError?.setErrors(
                listOf(TextFormatterUtil("%s", listOf(res))),
                witTopMarginDp = marginIdDb
            )
        }
    }

    /**
     * Clears the errors by passing an empty list, as well as hiding the line.
     */
    fun hideError() {
        viewBinding?.secondLine.visible(false)
        viewBinding?.couponError?.setErrors(emptyList())
    }

    /**
     * Sets the odd first, then the three titles, then the live badge from isLive and matchDate.
     */
    fun setData(data: BetEntity, format: OddFormat) {
        updateOddValue(data, format)
        viewBinding?.marketName?.text = data.marketTitle
        viewBinding?.tvEventName?.text = data.matchTitle
        viewBinding?.tvOddName?.text = data.oddTitle
        viewBinding?.tvLive?.bindLiveForCoupon(data.isLive, data.matchDate)
    }

    /**
     * Can be called alone to redraw only the odd when its ratio or active state changes; it uses
     * the given format and the yellow_700 color.
     */
    fun updateOddValue(data: BetEntity, format: OddFormat) {
        viewBinding?.frameOdd?.setOdd(data.ratio, data.isActiveBet, format, R.color.yellow_700)
    }
}
