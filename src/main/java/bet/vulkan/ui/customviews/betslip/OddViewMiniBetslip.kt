/*
 * A FrameLayout row for one bet in a mini betslip that fills its labels and odd frame from a
 * BetEntity and shows or hides an error line below them. The error line can be set at once
 * (showErrorForce, hideErrorForce) or animated (showError, hideError) by changing the tvError
 * height between 0 and a measured value. The isShowError flag is shared by both paths and by state
 * save and restore, so a show is skipped while an error is shown and a hide is skipped while none
 * is.
 */
package bet.vulkan.ui.customviews.betslip

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import bet.core.visible
import bet.vulkan.R
import bet.vulkan.databinding.ViewOddMiniBetslipBinding
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.customviews.utils.bindLiveForCoupon

import data.enums.OddFormat

import kotlin.math.roundToInt

class OddViewMiniBetslip : FrameLayout {

    private var viewBinding: ViewOddMiniBetslipBinding? = null

    private var isShowError = false

    /**
     * Each hideError increments this counter. A showError captures it when posting and runs only
     * if it is unchanged, so a hide in between drops the pending show.
     */
    private var showErrorToken = 0

    /**
     * The close button click invokes this. If it is null, the click does nothing.
     */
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

    /**
     * The error flag is wrapped in a Bundle together with the parent's state, and
     * onRestoreInstanceState unwraps it. The flag is restored and the tvError height and text are
     * re-applied from it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf(KEY_IS_SHOW_ERROR to isShowError, KEY_ERROR_TEXT to viewBinding?.tvError?.text?.toString(), KEY_SUPER_STATE to super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a Bundle is passed to super unchanged.
        val superState = if (state is Bundle) {
            isShowError = state.getBoolean(KEY_IS_SHOW_ERROR, false)
            if (isShowError) {
                viewBinding?.tvError?.text = state.getString(KEY_ERROR_TEXT)
                viewBinding?.secondLine?.visible(true)
                viewBinding?.tvError?.apply {
                    val lp = layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp
                }
            }
            state.getParcelable<Parcelable>(KEY_SUPER_STATE)
        } else {
            state
        }

        super.onRestoreInstanceState(superState)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewOddMiniBetslipBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding?.apply {
            clsoeBet?.setOnClickListener {
                removeOdd?.invoke()
            }
        }
    }

    fun showErrorForce(text: String) {
        // While an error is shown, a second call does nothing and the first text stays.
        if (isShowError) return
        isShowError = true

        viewBinding?.tvError?.text = text
        viewBinding?.secondLine?.visible(true)

        viewBinding?.tvError?.apply {
            val lp = layoutParams
            // WRAP_CONTENT gives tvError its full height at once, with no animation.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }
    }

    fun hideErrorForce() {
        if (!isShowError) return
        isShowError = false

        viewBinding?.tvError?.apply {
            val lp = layoutParams
            // This collapses tvError to 0. Unlike hideError, it leaves secondLine visible and the
            // text in place.
            lp.height = 0
            layoutParams = lp
        }
    }

    fun showError(text: String, isOpen: Boolean) {
        val token = showErrorToken
        // The delay is 0 ms when isOpen is true and 250 ms otherwise. The token check inside drops
        // the show if hideError ran during the wait.
        postDelayed({
            if (token != showErrorToken || isShowError) return@postDelayed
            isShowError = true

            viewBinding?.tvError?.text = text
            viewBinding?.secondLine?.visible(true)

            // The animation runs for 300 ms from 0 to the measured height, and every frame writes
            // the value into the tvError layout params.
            val anim = ValueAnimator.ofInt(HEIGHT_MIN, getErrorHeight()).apply {
                duration = 300
            }

            anim?.addUpdateListener {
                viewBinding?.tvError?.apply {
                    val lp = layoutParams
                    lp.height = it.animatedValue as Int
                    layoutParams = lp
                }
            }
            anim?.start()
        }, if (isOpen) 0 else 250)
    }

    fun hideError() {
        // The counter is incremented before the isShowError check, so a delayed show is cancelled
        // even when no error is visible yet.
        showErrorToken++
        if (!isShowError) return
        isShowError = false

        viewBinding?.secondLine?.visible(false)

        // The animation shrinks from the current tvError height, or from 0 if there is no binding.
        val anim = ValueAnimator.ofInt(viewBinding?.tvError?.height ?: HEIGHT_MIN, HEIGHT_MIN).apply {
            duration = 300
        }

        anim?.addUpdateListener {
            viewBinding?.tvError?.apply {
                val lp = layoutParams
                lp.height = it.animatedValue as Int
                layoutParams = lp
            }
        }
        anim?.start()
    }

    fun setData(
        data: BetEntity,
        format: OddFormat
    ) {

        // The odd frame is filled first, then the text labels.
        updateOddValue(data, format)

        viewBinding?.apply {
            marketName?.text = data.marketTitle
            tvEventName?.text = data.matchTitle
            tvOddName?.text = data.oddTitle
            tvLive?.bindLiveForCoupon(data.isLive, data.matchDate)
        }
    }

    fun updateText(data: BetEntity) {
        // Only the live label is refreshed, from isLive and matchDate. The other fields are left
        // as they are.
        viewBinding?.tvLive?.bindLiveForCoupon(data.isLive, data.matchDate)
    }

    fun updateOddValue(data: BetEntity, format: OddFormat) {
        viewBinding?.frameOdd?.setOdd(
            data.ratio,
            data.isActiveBet,
            format,
            R.color.yellow_700
        )
    }

    fun updateOddFormat(format: OddFormat) {
        viewBinding?.frameOdd?.updateOddFormat(format)
    }

    /**
     * The result is lineCount times the rounded (fontMetrics.bottom minus top), plus top and
     * bottom padding. For example, 2 lines with top -15.6 and bottom 4.2 give 2 × (4 + 16) = 40,
     * and padding of 4 + 4 makes 48. Before layout, lineCount is 0, so only the padding is
     * returned.
     */
    private fun getErrorHeight(): Int {
        viewBinding?.tvError ?: return 0

        val lines = viewBinding?.tvError?.lineCount ?: 0
        val textHeight = (viewBinding?.tvError?.paint?.fontMetrics?.bottom?.roundToInt()
            ?: 0) - (viewBinding?.tvError?.paint?.fontMetrics?.top?.roundToInt() ?: 0)
        return lines * textHeight + (viewBinding?.tvError?.paddingTop ?: 0) + (viewBinding?.tvError?.paddingBottom ?: 0)
    }

    companion object {
        private const val KEY_IS_SHOW_ERROR          = "isShowError"
        private const val KEY_ERROR_TEXT          = "errorText"
        private const val KEY_SUPER_STATE          = "superState"

        /**
         * HEIGHT_MIN is the collapsed height where the grow animation starts and the shrink
         * animation ends.
         */
        private const val HEIGHT_MIN          = 0
    }
}
