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
import bet.core_models.entity.BetEntity
import bet.core_models.utils.TextFormatterUtil
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.databinding.ViewBetslipMiniBinding
import bet.ui.customviews.saggesting.SaggestingView
import bet.ui.state.betslip.BetButtonState
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState

/**
 * A bottom betslip for a single bet. It shows one selection, a suggestion/stake view, insurance
 * and freebet offers, an error area and a not-enough-funds notice. It reports user actions to the
 * host through nullable callback properties. It can be expanded and collapsed with a slide
 * animation, and it saves whether it is expanded across state restoration.
 */
class BetslipSingleView : FrameLayout {

    /**
     * The host supplies this callback. Touching the collapse region only calls it and does not
     * call collapse() itself, so the host decides whether to collapse.
     */
    private var collapseAction: (() -> Unit)? = null

    /**
     * Guards expand() and collapse() so that a repeated call in the same direction returns early
     * without animating again. It is also the value written to the saved state.
     */
    var isExpand: Boolean = false
        private set
    /**
     * Called from setState only when limitError is EmptyLimits, GameLimitBlocked or
     * SessionExpired.
     */
    private var startLimitsDialog: ((ErrorProcess) -> Unit)? = null
    /**
     * Assigned once in initComponents. Every later access goes through the nullable binding, so a
     * missing view simply skips that step.
     */
    private var viewBinding: ViewBetslipMiniBinding? = null

    private var removeBet: ((BetEntity) -> Unit)? = null
    private var insuranceClicked: ((InsuranceBet) -> Unit)? = null
    private var actionSelectFreebet: ((FreebetItemData) -> Unit)? = null


    /**
     * The child-view listeners set in initComponents read these fields each time they fire, so a
     * callback assigned after construction still takes effect.
     */
    fun getRemoveBet(): ((BetEntity) -> Unit)? = removeBet
    fun setRemoveBet(removeBet: ((BetEntity) -> Unit)?) {
        this.removeBet = removeBet
    }

    fun getInsuranceClicked(): ((InsuranceBet) -> Unit)? = insuranceClicked
    fun setInsuranceClicked(insuranceClicked: ((InsuranceBet) -> Unit)?) {
        this.insuranceClicked = insuranceClicked
    }

    fun getActionSelectFreebet(): ((FreebetItemData) -> Unit)? = actionSelectFreebet
    fun setActionSelectFreebet(actionSelectFreebet: ((FreebetItemData) -> Unit)?) {
        this.actionSelectFreebet = actionSelectFreebet
    }

    fun getCollapseAction(): (() -> Unit)? = collapseAction
    fun setCollapseAction(collapseAction: (() -> Unit)?) {
        this.collapseAction = collapseAction
    }

    fun getStartLimitsDialog(): ((ErrorProcess) -> Unit)? = startLimitsDialog
    fun setStartLimitsDialog(startLimitsDialog: ((ErrorProcess) -> Unit)?) {
        this.startLimitsDialog = startLimitsDialog
    }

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
     * Saved as a Bundle under two keys that onRestoreInstanceState reads back: the expand flag and
     * the parent's own state.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(
        "isExpand" to isExpand,
        "superState" to super.onSaveInstanceState()
    )

    override fun onRestoreInstanceState(state: Parcelable) {
        var finalState: Parcelable? = state
        if (state is Bundle) {
            // A new view starts collapsed, so a saved false makes collapse() a no-op, while a
            // saved true runs the full expand animation. State that is not a Bundle is passed to
            // the parent unchanged.
            if (state.getBoolean("isExpand", false)) expand() else collapse()
            finalState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(finalState)
    }

    /**
     * Every constructor calls this. It inflates the layout attached to this view and wires the
     * child listeners to this view's callback fields.
     */
    private fun initComponents(context: Context, attrs: AttributeSet?) {

        viewBinding = ViewBetslipMiniBinding
            .inflate(LayoutInflater.from(context), this, true)

        // Touching the empty region above the body collapses the betslip
        viewBinding?.frameCollapseRegion?.setOnTouchListener { _, event ->
            collapseAction?.invoke()
            performClick()
            return@setOnTouchListener super.onTouchEvent(event)
        }


        // These lambdas forward to the fields rather than capturing their current values, so
        // setters called later are honoured.
        viewBinding?.viewInsurance?.insuranceClicked = {
            insuranceClicked?.invoke(it)
        }

        viewBinding?.viewInsurance?.freeBetClicked = {
            actionSelectFreebet?.invoke(it)
        }
    }

    private fun showError(text: List<TextFormatterUtil>) {
        viewBinding?.bodyMiniBetslip?.showError(text)
    }

    private fun hideError() {
        viewBinding?.bodyMiniBetslip?.hideError()
    }

    fun expand() {
        if (isExpand) {
            return
        }
        isExpand = true

        // The 500 ms slide targets only the body. beginDelayedTransition must run before the
        // visibility change so that the change is animated.
        val mStylingTransition = Slide(Gravity.BOTTOM)
        mStylingTransition.duration = 500
        mStylingTransition.addTarget(viewBinding?.flowBody)
        TransitionManager.beginDelayedTransition(viewBinding?.root, mStylingTransition)
        viewBinding?.flowBody?.visibleOrGone(true)

        // Collapse region takes the screen height left above the body
        viewBinding?.flowBody?.post {
            viewBinding?.frameCollapseRegion?.let { view ->
                val params = view.layoutParams

                val displayMetrics = context.resources.displayMetrics
                val displayHeight = displayMetrics.heightPixels
                // The code runs in post, after the body has been laid out, so its measured height
                // is available. For example, a 2400 px display and a 900 px body give a 1500 px
                // collapse region. With no binding the height falls back to 0, and the region
                // takes the full display height.
                val heightList = viewBinding?.flowBody?.height ?: 0

                params.height = displayHeight - heightList
                view.layoutParams = params
            }
        }
    }

    fun collapse() {
        if (!isExpand) return
        isExpand = false

        val mStylingTransition = Slide(Gravity.BOTTOM)
        mStylingTransition.duration = 500
        mStylingTransition.addTarget(viewBinding?.flowBody)

        TransitionManager.beginDelayedTransition(viewBinding?.root, mStylingTransition)
        viewBinding?.flowBody?.visibleOrGone(false)

        viewBinding?.frameCollapseRegion?.let { view ->
            val params = view.layoutParams
            // A zero height leaves the collapse region with no area to touch while the body is
            // hidden.
            params.height = 0
            view.layoutParams = params
        }

        // The 500 ms delay matches the slide duration, so the keyboard closes once the body has
        // slid out.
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
        // Only the first item is shown. An empty list returns before any view is touched, and the
        // previous content stays on screen.
        val data = state.items.firstOrNull() ?: return

        viewBinding?.saggestionView?.setBettingState(state, isBetslipSingle = true)
        viewBinding?.bodyMiniBetslip?.setData(data, state.oddFormat)
        // Rebound on each call, so removal always reports the item from the latest state.
        viewBinding?.bodyMiniBetslip?.removeOdd = {
            removeBet?.invoke(data)
        }


        // Applicable freebets come first in the combined list, followed by insurance bets.
        viewBinding?.viewInsurance?.setData(
            insurances = state.applicableFreebets + state.availableInsuranceBets,
            currency = state.currency
        )



        // The inline error appears only for an Error state without a limitError. Limit errors are
        // handled below through the callback or the dialog.
        when (state.couponStateBetting) {
            CouponBettingState.Data -> hideError()
            is CouponBettingState.Error -> {
                if (state.limitError == null) {
                    showError(state.couponStateBetting.error)
                } else {
                    hideError()
                }
            }
            CouponBettingState.Loading -> hideError()
            CouponBettingState.Success -> hideError()
        }

        // The notice is skipped when the bet button is in the FreeBet state. For example, a stake
        // of "150" with a balance of 100 shows a shortfall of 50 followed by the currency.
        if (state.currentStake.asSafeDouble() > state.balance && state.betButtonState !is BetButtonState.FreeBet) {
            viewBinding?.inclBetslipNoFunds?.root?.visibleOrGone(true)

            viewBinding?.inclBetslipNoFunds?.tvNotEnoughFundsText?.let {
                it.text = String.format(
                    context.getString(R.string.betslip__not_enough_funds),
                    (state.currentStake.asSafeDouble() - state.balance).toBonusValue() + " " + state.currency
                )
            }
        } else {
            viewBinding?.inclBetslipNoFunds?.root?.visibleOrGone(false)
        }

        // This runs on every setState call with a non-null limitError, so the callback or dialog
        // fires each time such a state arrives.
        when (state.limitError) {
            null -> {}
            ErrorProcess.EmptyLimits,
            ErrorProcess.GameLimitBlocked,
            ErrorProcess.SessionExpired -> {
                startLimitsDialog?.invoke(state.limitError)
            }
            else -> {

                // The dialog message is the last entry of the Error state's list. If the coupon
                // state is not an Error, the message is null.
                val messages = (state.couponStateBetting as? CouponBettingState.Error)?.error
                val last = messages?.lastOrNull()

                AlertDialog
                    .Builder(context)
                    .setTitle(context.getString(R.string.profile_commission_alert_title))
                    .setMessage(last?.getString(context))
                    .setPositiveButton(context.getString(R.string.g_g_common__ok)) { di, _ -> di.dismiss() }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Re-applies localized text to the suggestion view, the betslip title and the insurance view,
     * for example after a language change.
     */
    fun applyTransifexLanguage() {
        getSuggesting()?.applyTransifexLanguage()
        viewBinding?.tvBetslip?.text = context.getString(R.string.tab_bar__betslip_mini)
        viewBinding?.viewInsurance?.applyTransifex()
    }

    companion object {

        private val TAG = BetslipSingleView::class.simpleName
    }
}
