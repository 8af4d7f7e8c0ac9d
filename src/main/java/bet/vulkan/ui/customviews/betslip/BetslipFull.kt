/*
 * A full betslip panel that inflates its layout in every constructor and wires child views and two
 * adapters to public callback properties, so taps inside the panel reach whichever lambdas the
 * owner has set. The owner pushes each new BetslipState through setState, which refreshes
 * freebets, outcomes, bet-type switches, insurance and the odd-change message. expand and collapse
 * slide the inner container in from the bottom and keep isExpand in step with it. The flag is
 * saved in a Bundle next to the superclass state and reapplied to the container's visibility on
 * restore.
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
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.databinding.ViewFullBetslipBinding
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.adapters.FullBetslipAdapter
import bet.vulkan.ui.adapters.bets.ApplicableFreebetsAdapter
import bet.vulkan.ui.adapters.decoration.FullBetslipDecorator
import bet.vulkan.ui.adapters.decoration.MarketDecorator
import bet.vulkan.ui.customviews.saggesting.SaggestingView
import bet.vulkan.ui.state.betslip.BetButtonState
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.ui.state.betslip.OddChangeMessageState

class BetslipFull : FrameLayout {
    constructor(context: Context) : super(context) { initComponents(context, null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initComponents(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { initComponents(context, attrs) }

    /**
     * Assigned in initComponents during construction; every access uses a safe call, so a null
     * binding turns these calls into no-ops.
     */
    private var viewBinding: ViewFullBetslipBinding? = null

    private val adapter = FullBetslipAdapter()
    /**
     * The callback property is read when a freebet is picked, not when the adapter is built, so it
     * can be assigned later.
     */
    private val freebetsAdapter = ApplicableFreebetsAdapter {
        actionSelectFreebet?.invoke(it)
    }

    /**
     * Each callback is read at the moment its event fires; while one is null, that event is
     * ignored.
     */
    var actionSelectFreebet: ((FreebetItemData) -> Unit)? = null
    var removeBet: ((BetEntity) -> Unit)? = null
    var actionBetType: ((EBetType) -> Unit)? = null
    var insuranceClicked: ((InsuranceBet) -> Unit)? = null
    var triggerCloseAction: (() -> Unit)? = null
    var actionOddChangeAccept: (() -> Unit)? = null
    var actionOddChangeNo: (() -> Unit)? = null
    var showStrategyDialog: ((EAcceptStrategy) -> Unit)? = null


    /**
     * Changed only by expand, collapse and restore; the guards in expand and collapse make
     * repeated calls do nothing.
     */
    var isExpand: Boolean = false
        private set

    /**
     * The keys "isExpand" and "superState" must match the ones read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "isExpand" to isExpand,
            "superState" to super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var savedState: Parcelable? = state
        // Any state that is not a Bundle goes to the superclass unchanged.
        if (state is Bundle) {
            // The flag is restored and the container visibility is matched to it, so the next
            // expand or collapse call sees a consistent state.
            isExpand = state.getBoolean("isExpand", false)
            viewBinding?.parentContainer.visibleOrGone(isExpand)
            savedState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(savedState)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        viewBinding = ViewFullBetslipBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.rvFreebetList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rvFreebetList?.addItemDecoration(MarketDecorator())
        viewBinding?.rvFreebetList?.adapter = freebetsAdapter
        // Both controls only call triggerCloseAction; the panel never collapses itself here, so
        // collapsing is left to the owner.
        viewBinding?.flowOutcome?.setOnClickListener { triggerCloseAction?.invoke() }
        viewBinding?.ivCloseArrow?.setOnClickListener { triggerCloseAction?.invoke() }

        viewBinding?.couponTypeView?.changeTypeAction = {
            actionBetType?.invoke(it)
        }

        viewBinding?.rvOdds?.addItemDecoration(FullBetslipDecorator())
        viewBinding?.rvOdds?.adapter = adapter

        viewBinding?.viewInsurance?.insuranceClicked = { bet->
            insuranceClicked?.invoke(bet)
        }

        adapter.removeItem = {
            removeBet?.invoke(it)
        }
        viewBinding?.oddChangeMessage?.actionAccept = {
            actionOddChangeAccept?.invoke()
        }
        viewBinding?.oddChangeMessage?.actionNo = {
            actionOddChangeNo?.invoke()
        }
    }
    


    fun expand() {
        if (isExpand) return
        isExpand = true
        // beginDelayedTransition runs before the visibility change, which lets the 500 ms slide
        // animate only parentContainer.
        val slide =
            Slide(Gravity.BOTTOM).apply {
                duration = 500L
                addTarget(viewBinding?.parentContainer)
            }
        TransitionManager.beginDelayedTransition(viewBinding?.root, slide)
        viewBinding?.parentContainer.visibleOrGone(true)

    }

    fun collapse() {
        if (!isExpand) return
        isExpand = false
        val slide =
            Slide(Gravity.BOTTOM).apply {
                duration = 500L
                addTarget(viewBinding?.parentContainer)
            }
        TransitionManager.beginDelayedTransition(viewBinding?.root, slide)
        viewBinding?.parentContainer.visibleOrGone(false)
        // The 500 ms delay matches the slide duration, so the keyboard closes after the container
        // has slid away.
        postDelayed({ viewBinding?.suggestingView?.closeKeyboard() }, 500L)
    }

    fun getSuggesting(): SaggestingView? = viewBinding?.suggestingView

    /**
     * Called again for each new state; every field shown in the panel is reassigned from the given
     * state.
     */
    fun setState(state: BetslipState) {
        (viewBinding?.rvFreebetList?.adapter as ApplicableFreebetsAdapter).currency = state.currency
        (viewBinding?.rvFreebetList?.adapter as ApplicableFreebetsAdapter).setData(state.applicableFreebets)
        viewBinding?.suggestingView?.setBettingState(state,false, isExpand)
        viewBinding?.tvOutcomesCount?.text = state.items.size.toString()
        viewBinding?.couponTypeView?.currentType = state.betType
        // Each bet-type button is enabled only if its type is in availableBetTypes; for example,
        // ORDINAR and EXPRESS enable single and express and disable system.
        viewBinding?.couponTypeView?.enableSingle(state.availableBetTypes.contains(EBetType.ORDINAR))
        viewBinding?.couponTypeView?.enableExpress(state.availableBetTypes.contains(EBetType.EXPRESS))
        viewBinding?.couponTypeView?.enableSystem(state.availableBetTypes.contains(EBetType.SYSTEM))
        adapter.setData(state.items, state.oddFormat)
        viewBinding?.cardShadow?.visibleOrGone(state.betButtonState is BetButtonState.AvailableBet)
        viewBinding?.viewInsurance?.setData(state.availableInsuranceBets)

        // The listener is replaced on every setState and captures that state's strategy, so the
        // dialog opens with the latest strategy pushed.
        viewBinding?.ivSetting?.setOnClickListener {
            showStrategyDialog?.invoke(state.strategy)
        }

        // Only the Show state triggers a call; other states leave the message view as it is.
        if (state.oddChangeMessage == OddChangeMessageState.Show) {
            viewBinding?.oddChangeMessage?.showView()
        }
    }

    /**
     * Reapplies localized text to the suggesting view, the outcomes label and the coupon type
     * titles after a language change.
     */
    fun applyTransifexLanguage() {
        getSuggesting()?.applyTransifexLanguage()
        viewBinding?.tvOutcomes?.text = context.getString(R.string.mini_betslip__outcomes)
        viewBinding?.couponTypeView?.updateTitles()
    }
}
