/*
 * A FrameLayout for a betslip that shows a single bet and can be expanded and collapsed. On
 * construction it inflates its layout, sets up the freebet list and forwards touch and insurance
 * events to the caller-supplied callbacks. setState pushes a BetslipState into the child views,
 * taking only the first item and showing an error only for the Error coupon state. expand slides
 * the body in and then stretches a touch region to fill the screen height above it, and touching
 * that region calls collapseAction. collapse reverses this and closes the keyboard afterwards. The
 * expanded flag is saved with the instance state and re-applied on restore through expand or
 * collapse.
 */
package bet.vulkan.ui.customviews.betslip

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.databinding.ViewBetslipMiniBinding
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.adapters.bets.ApplicableFreebetsAdapter
import bet.vulkan.ui.adapters.decoration.MarketDecorator
import bet.vulkan.ui.customviews.saggesting.SaggestingView
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.ui.state.betslip.CouponBettingState

class BetslipSingleView : FrameLayout {

    companion object {
        private val TAG = BetslipSingleView::class.simpleName
    }

    var isExpand = false
        private set
    private var viewBinding: ViewBetslipMiniBinding? = null
    var collapseAction: (() -> Unit)? = null
    var removeBet: ((BetEntity) -> Unit)? = null
    var insuranceClicked: ((InsuranceBet) -> Unit)? = null
    var actionSelectFreebet: ((FreebetItemData) -> Unit)? = null
    /**
     * The lambda reads actionSelectFreebet when an item is chosen, not when the adapter is built,
     * so the callback can be assigned after construction.
     */
    private val freebetsAdapter = ApplicableFreebetsAdapter { actionSelectFreebet?.invoke(it) }

    /**
     * Each constructor routes to initComponents, so the layout is inflated once whichever
     * constructor is used.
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

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val bundle = bundleOf(
            "isExpand" to isExpand,
            "superState" to superState
        )
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var superState: Parcelable? = state
        if (state is Bundle) {
            // Restoring goes through expand or collapse, and their guards compare against the
            // current flag. With a fresh view (flag false), a saved false does nothing, while a
            // saved true animates and resizes the regions.
            if (state.getBoolean("isExpand", false)) expand() else collapse()
            superState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(superState)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        viewBinding = ViewBetslipMiniBinding.inflate(inflater, this, true)
        viewBinding?.rvFreebetList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rvFreebetList?.addItemDecoration(MarketDecorator())
        viewBinding?.rvFreebetList?.adapter = freebetsAdapter
        // Runs collapseAction and performClick for every touch event delivered to the region, then
        // returns this view's own onTouchEvent result as whether the event was consumed.
        viewBinding?.frameCollapseRegion?.setOnTouchListener { _, event ->
            collapseAction?.invoke()
            performClick()
            return@setOnTouchListener super.onTouchEvent(event)
        }
        viewBinding?.viewInsurance?.setInsuranceClicked { insuranceBet ->
            insuranceClicked?.invoke(insuranceBet)
        }

    }

    private
    fun showError(text: String, isOpen: Boolean) {
        viewBinding?.bodyMiniBetslip?.showError(text, isOpen)
    }

    private
    fun hideError() {
        viewBinding?.bodyMiniBetslip?.hideError()
    }

    fun expand() {
        if (isExpand) return
        isExpand = true
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 500
            addTarget(viewBinding?.flowBody)
        }
        TransitionManager.beginDelayedTransition(viewBinding?.root, transition)
        viewBinding?.flowBody.visibleOrGone(true)
        // Posting waits until the body has been laid out, so its height is measured. For example,
        // with a 2000 px screen and an 800 px body, the region becomes 1200 px; if the body is
        // missing, the region takes the full 2000 px.
        viewBinding?.flowBody?.post {
            // Let the collapse region fill the screen space above the body
            viewBinding?.frameCollapseRegion?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = context.resources.displayMetrics.heightPixels - (viewBinding
                        ?.flowBody?.height ?: 0)
                it.layoutParams = layoutParams
            }
        }
    }

    fun collapse() {
        if (!isExpand) return
        isExpand = false
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 500
            addTarget(viewBinding?.flowBody)
        }
        TransitionManager.beginDelayedTransition(viewBinding?.root, transition)
        viewBinding?.flowBody.visibleOrGone(false)
        // The region goes back to zero height, so it takes no space and no touches while
        // collapsed.
        viewBinding?.frameCollapseRegion?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = 0
            it.layoutParams = layoutParams
        }
        // The delay matches the 500 ms slide, so the keyboard closes once the body has finished
        // sliding out.
        postDelayed({
            viewBinding?.saggestionView?.closeKeyboard()
        }, 500)
    }

    fun getSuggesting(): SaggestingView? {
        return viewBinding?.saggestionView
    }

    fun getFrameHeader(): FrameLayout? {
        return viewBinding?.frameHeader
    }

    fun setState(state: BetslipState) {

        // Only the first item is shown; with an empty item list, none of the child views are
        // updated.
        state.items.firstOrNull()?.let { item ->
            (viewBinding?.rvFreebetList?.adapter as ApplicableFreebetsAdapter)
                .setCurrency(state.currency)
            (viewBinding?.rvFreebetList?.adapter as ApplicableFreebetsAdapter)
                .setData(state.applicableFreebets)
            // Passes the current expanded flag, so the suggestion view sees the state as it is at
            // the time of this call.
            viewBinding?.saggestionView?.setBettingState(
                state,
                isSingle = true,
                isExpand = isExpand
            )
            viewBinding?.bodyMiniBetslip?.setData(item, state.oddFormat)
            viewBinding?.bodyMiniBetslip?.setRemoveOdd {
                removeBet?.invoke(item)
            }
            viewBinding?.viewInsurance?.setData(state.availableInsuranceBets)
            // The when covers every CouponBettingState case; only Error shows a message, and the
            // error panel is open only when the betslip is expanded.
            when (val stateUI = state.couponStateBetting) {
                CouponBettingState.Data -> {
                    hideError()
                }

                is CouponBettingState.Error -> {
                    showError(stateUI.error.getString(context).toString(), isOpen = isExpand)
                }
                CouponBettingState.Loading -> {
                    hideError()
                }
                CouponBettingState.Success -> {
                    hideError()
                }
            }
        }
    }

    /**
     * Re-applies the translated strings to the suggestion view and the betslip title text.
     */
    fun applyTransifexLanguage() {
        this.getSuggesting()?.applyTransifexLanguage()
        viewBinding?.tvBetslip?.text = context.getString(R.string.tab_bar__betslip_mini)
    }
}
