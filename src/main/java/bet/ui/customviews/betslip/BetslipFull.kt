/*
 * A betslip panel that inflates its layout, forwards clicks from child views to the host through
 * nullable callback properties, and redraws itself from each BetslipState passed to setState. The
 * expand and collapse methods animate the parent container with a bottom slide and keep the
 * isExpand flag current. That flag is saved in a Bundle together with the superclass state and
 * replayed on restore. setState may be called many times; each call rebinds the settings click and
 * can open a dialog when a limit error is present.
 */
package bet.ui.customviews.betslip

import android.app.AlertDialog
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
import bet.R
import bet.core.asSafeDouble
import bet.core.toBonusValue
import bet.core.visibleOrGone
import bet.core.errors.ErrorProcess
import bet.core_models.EAcceptStrategy
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.databinding.ViewFullBetslipBinding
import bet.ui.adapters.FullBetslipAdapter
import bet.ui.adapters.decoration.FullBetslipDecorator
import bet.ui.customviews.saggesting.SaggestingView
import bet.ui.state.betslip.BetButtonState
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState
import bet.ui.state.betslip.OddChangeMessageState

class BetslipFull : FrameLayout {

    /**
     * Only expand and collapse change this flag. They check it first, so a repeated call returns
     * without starting a second animation.
     */
    var isExpand = false
        private set

    /**
     * Every callback property is called with ?.invoke, so an unset callback silently drops its
     * event.
     */
    var removeBet: ((BetEntity) -> Unit)? = null

    var triggerCloseAction: (() -> Unit)? = null

    var startLimitsDialog: ((ErrorProcess) -> Unit)? = null

    var showStrategyDialog: ((EAcceptStrategy) -> Unit)? = null

    /**
     * One adapter serves the whole lifetime of the view; its removeItem is forwarded to removeBet
     * in initComponents.
     */
    private val adapter = FullBetslipAdapter()
    private var viewBinding: ViewFullBetslipBinding? = null

    var actionBetType: ((EBetType) -> Unit)? = null
    var actionOddChangeAccept: (() -> Unit)? = null
    var actionOddChangeNo: (() -> Unit)? = null
    var insuranceClicked: ((InsuranceBet) -> Unit)? = null
    var actionSelectFreebet: ((FreebetItemData) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initComponents(context, attrs)
    }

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
        @Suppress("NAME_SHADOWING") var state: Parcelable? = state
        if (state is Bundle) {
            // Restoring goes through expand or collapse rather than setting the flag directly, so
            // the container's visibility follows the flag. A fresh view starts with isExpand
            // false, so collapse returns at once and only expand runs its animation.
            if (state.getBoolean("isExpand", false)) expand() else collapse()
            // The nested superclass state is unwrapped here; a state that is not a Bundle is
            // passed to super unchanged.
            state = state.getParcelable<Parcelable>("superState")
        }
        super.onRestoreInstanceState(state)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)

        //init binding
        viewBinding = ViewFullBetslipBinding.inflate(inflater, this, true)

        // Both the outcome row and the arrow only call triggerCloseAction; the view does not call
        // collapse itself here.
        viewBinding?.flowOutcome?.setOnClickListener { triggerCloseAction?.invoke() }
        viewBinding?.ivCloseArrow?.setOnClickListener { triggerCloseAction?.invoke() }

        viewBinding?.couponTypeView?.changeTypeAction = {
            actionBetType?.invoke(it)
        }

        //init decorator
        viewBinding?.rvOdds?.addItemDecoration(FullBetslipDecorator())

        //init recycler view
        viewBinding?.rvOdds?.adapter = adapter

        //init insurance view
        viewBinding?.viewFreeBetInsurance?.insuranceClicked = { insuranceBet ->
            insuranceClicked?.invoke(insuranceBet)
        }

        viewBinding?.viewFreeBetInsurance?.freeBetClicked = {
            actionSelectFreebet?.invoke(it)
        }

        //remove item
        adapter.removeItem = { betEntity: BetEntity ->
            removeBet?.invoke(betEntity)
        }

        viewBinding?.oddChangeMessage?.actionAccept = { actionOddChangeAccept?.invoke() }
        viewBinding?.oddChangeMessage?.actionNo = { actionOddChangeNo?.invoke() }
    }

    /**
     * Показывает анимацию увеличения.
     */
    fun expand() {
        if (isExpand) return
        isExpand = true

        val slide = Slide(Gravity.BOTTOM)
        // 500 ms matches the delay collapse waits before closing the keyboard.
        slide.duration = 500
        slide.addTarget(viewBinding?.parentContainer)

        // beginDelayedTransition must run before the visibility change so that change is captured
        // and animated.
        TransitionManager.beginDelayedTransition(viewBinding?.root, slide)

        viewBinding?.parentContainer.visibleOrGone(true)
    }

    fun collapse() {
        if (!isExpand) return
        isExpand = false

        val slide = Slide(Gravity.BOTTOM)
        slide.duration = 500
        slide.addTarget(viewBinding?.parentContainer)
        TransitionManager.beginDelayedTransition(viewBinding?.root, slide)

        viewBinding?.parentContainer.visibleOrGone(false)

        // hide the keyboard once the slide-out animation has finished
        postDelayed({
            viewBinding?.suggestingView?.closeKeyboard()
        }, 500)
    }

    val suggesting: SaggestingView?
        get() = viewBinding?.suggestingView

    fun setState(state: BetslipState) {
        viewBinding?.suggestingView?.setBettingState(state, false)
        viewBinding?.tvOutcomesCount?.text = state.items.size.toString()
        viewBinding?.couponTypeView?.currentType = state.betType
        viewBinding?.couponTypeView?.enableSingle(state.availableBetTypes.contains(EBetType.ORDINAR))
        viewBinding?.couponTypeView?.enableExpress(state.availableBetTypes.contains(EBetType.EXPRESS))
        viewBinding?.couponTypeView?.enableSystem(state.availableBetTypes.contains(EBetType.SYSTEM))

        // A running item animation is jumped to its end before the adapter receives the new list.
        viewBinding?.rvOdds?.itemAnimator?.also { itemAnimator ->
            if (itemAnimator.isRunning) {
                itemAnimator.endAnimations()
            }
        }
        adapter.setData(state.items, state.oddFormat)

        viewBinding?.cardShadow.visibleOrGone(state.betButtonState is BetButtonState.AvailableBet)

        // Free bets and insurance bets are combined into one list, with the free bets first.
        viewBinding?.viewFreeBetInsurance?.setData(
            state.applicableFreebets + state.availableInsuranceBets,
            state.currency
        )

        // The listener is replaced on every setState, so the dialog always receives the strategy
        // from the latest state.
        viewBinding?.ivSetting?.setOnClickListener {
            showStrategyDialog?.invoke(state.strategy)
        }


        // setState only ever shows this message; no branch here hides it.
        if (state.oddChangeMessage == OddChangeMessageState.Show) {
            viewBinding?.oddChangeMessage?.showView()
        }

        // Free-bet stakes skip this check. For example, a stake of 15 with a balance of 10 shows a
        // shortfall of 5, formatted by toBonusValue and followed by the currency.
        if (state.currentStake.asSafeDouble() > state.balance && state.betButtonState !is BetButtonState.FreeBet) {
            viewBinding?.inclBetslipNoFunds?.root.visibleOrGone(true)
            viewBinding?.inclBetslipNoFunds?.tvNotEnoughFundsText?.text =
                String.format(
                    context.getString(R.string.betslip__not_enough_funds),
                    "${(state.currentStake.asSafeDouble() - state.balance).toBonusValue()} ${state.currency}"
                )
        } else {
            viewBinding?.inclBetslipNoFunds?.root.visibleOrGone(false)
        }

        // Three limit errors are passed to the host's limits dialog. Any other error opens an
        // alert whose message is the last error of a CouponBettingState.Error, or no message when
        // the coupon state is not an error. Every setState call with a non-null limitError opens a
        // dialog again.
        state.limitError?.also { error ->
            when (error) {
                ErrorProcess.EmptyLimits,
                ErrorProcess.GameLimitBlocked,
                ErrorProcess.SessionExpired -> startLimitsDialog?.invoke(error)

                else -> (state.couponStateBetting as? CouponBettingState.Error)?.error?.lastOrNull()
                    .also { errReason ->
                        with(AlertDialog.Builder(context)) {
                            setTitle(context.getString(R.string.profile_commission_alert_title))
                            setMessage(errReason?.getString(context))
                            setPositiveButton(context.getString(R.string.g_g_common__ok)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            // with returns the dialog built by create(), and show() is then called
                            // on it.
                            create()
                        }.show()
                    }
            }

        }
    }

    /**
     * Reloads localized text in this view and its child views, including the suggesting view.
     */
    fun applyTransifexLanguage() {
        suggesting?.applyTransifexLanguage()
        viewBinding?.tvOutcomes?.text = context.getString(R.string.mini_betslip__outcomes)
        viewBinding?.couponTypeView?.updateTitles()
        viewBinding?.viewFreeBetInsurance?.applyTransifex()
    }

}
