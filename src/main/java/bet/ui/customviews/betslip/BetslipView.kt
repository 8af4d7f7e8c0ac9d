/*
 * Hosts the betslip: a collapsed bar with the bet count and combined odd, a single-bet panel, a
 * full panel and a success banner. initComponents routes every event from both child panels to the
 * public callback properties. Those properties are read only when an event fires, so the owner can
 * assign them after construction. setBettingState drives the display: it refreshes the bar through
 * setBets, leaves at most one panel expanded according to couponOpenState, and schedules the
 * success banner. isShowSuccess is shared by the show and hide animations and is kept across
 * instance-state save and restore.
 */
package bet.ui.customviews.betslip

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import bet.R
import bet.core.dpToPx
import bet.core.errors.ErrorProcess
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.visibleOrGone
import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_ui.utils.setMarginBottom
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.databinding.ViewBetslipBinding
import bet.ui.customviews.saggesting.CouponSystemItem
import bet.ui.customviews.utils.calculateExpress
import bet.ui.customviews.utils.hasOddActive
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState
import bet.ui.state.betslip.CouponOpenState

class BetslipView : FrameLayout {

    /**
     * Assigned once in initComponents; every later access goes through safe calls, so a missing
     * child in the inflated layout just skips that step.
     */
    private var viewBinding: ViewBetslipBinding? = null
    /**
     * Set to true when a show animation is scheduled and to false when a hide animation is
     * scheduled; each animation method returns early if the flag already holds the value it would
     * set.
     */
    private var isShowSuccess = false
    /**
     * setBets posts this with a 500 ms delay when the bar first appears and removes it when the
     * list empties, so a bar that is still pending never shows over an empty betslip.
     */
    private val showBar = Runnable { viewBinding?.collapseLayout?.visibleOrGone(true) }

    /**
     * Outbound events for the owner; null callbacks silently drop the event.
     */
    var actionPlaceBet: ((Boolean) -> Unit)? = null
    var actionBetType: ((EBetType) -> Unit)? = null
    var actionInputStake: ((String) -> Unit)? = null
    var actionOddChangeAccept: (() -> Unit)? = null
    var actionOddChangeNo: (() -> Unit)? = null
    var actionSelectFreebet: ((FreebetItemData) -> Unit)? = null

    var removeBet: ((BetEntity) -> Unit)? = null

    var insuranceClicked: ((InsuranceBet) -> Unit)? = null
    var showStrategySelector: ((EAcceptStrategy) -> Unit)? = null
    var showSystemSelector: ((List<CouponSystemItem>, Int) -> Unit)? = null
    var openLogin: (() -> Unit)? = null
    var openDeposit: (() -> Unit)? = null
    var startLimitsDialog: ((ErrorProcess) -> Unit)? = null
    /**
     * Receives true from the background tap and false from every close or collapse action. These
     * taps never expand or collapse a panel directly; only setBettingState does that.
     */
    var triggerOpenCoupon: ((Boolean) -> Unit)? = null

    /**
     * Every constructor goes through initComponents, so the binding and wiring exist however the
     * view is created.
     */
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
     * Stores the success flag next to the superclass state in one Bundle, under the keys that
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "isShowSuccess" to isShowSuccess,
            "superState" to super.onSaveInstanceState()
        )
    }

    /**
     * State that is not a Bundle goes to the superclass unchanged; a Bundle is unpacked into the
     * flag and the nested superclass state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var newState: Parcelable? = state
        if (state is Bundle) {
            isShowSuccess = state.getBoolean("isShowSuccess", false)
            newState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(newState)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        val viewBinding = ViewBetslipBinding.inflate(LayoutInflater.from(context), this, true)
        this.viewBinding = viewBinding
        // Both panels forward the same kinds of events to the same public callbacks, so the owner
        // handles them alike whichever panel raised them.
        viewBinding.viewBetslipSingle?.apply {
            setRemoveBet {
                this@BetslipView.removeBet?.invoke(it)
            }
            getSuggesting()?.apply {
                actionPlaceBet = { withLimits ->
                    this@BetslipView.actionPlaceBet?.invoke(withLimits)
                }
                openLogin = {
                    this@BetslipView.openLogin?.invoke()
                }
                openDeposit = {
                    this@BetslipView.openDeposit?.invoke()
                }
                inputValue = {
                    this@BetslipView.actionInputStake?.invoke(it)
                }
                // Closing from the suggesting area and collapsing the panel both ask the owner to
                // close the coupon.
                closeCoupon = {
                    this@BetslipView.triggerOpenCoupon?.invoke(false)
                }
            }
            setCollapseAction {
                this@BetslipView.triggerOpenCoupon?.invoke(false)
            }
            setActionSelectFreebet {
                this@BetslipView.actionSelectFreebet?.invoke(it)
            }
            setInsuranceClicked {
                this@BetslipView.insuranceClicked?.invoke(it)
            }
            setStartLimitsDialog {
                this@BetslipView.startLimitsDialog?.invoke(it)
            }
        }
        // The full panel also forwards system-size, bet-type, odd-change and accept-strategy
        // events, which the single panel does not.
        viewBinding.betslipFull?.apply {
            removeBet = {
                this@BetslipView.removeBet?.invoke(it)
            }
            insuranceClicked = {
                this@BetslipView.insuranceClicked?.invoke(it)
            }
            suggesting?.apply {
                openDeposit = {
                    this@BetslipView.openDeposit?.invoke()
                }
                actionPlaceBet = { withLimits ->
                    this@BetslipView.actionPlaceBet?.invoke(withLimits)
                }
                openLogin = {
                    this@BetslipView.openLogin?.invoke()
                }
                showSystemSelector = { list, position ->
                    this@BetslipView.showSystemSelector?.invoke(list, position)
                }
                inputValue = { sum ->
                    this@BetslipView.actionInputStake?.invoke(sum)
                }
                closeCoupon = {
                    this@BetslipView.triggerOpenCoupon?.invoke(false)
                }
            }
            showStrategyDialog = {
                this@BetslipView.showStrategySelector?.invoke(it)
            }
            actionBetType = {
                this@BetslipView.actionBetType?.invoke(it)
            }
            actionOddChangeAccept = {
                this@BetslipView.actionOddChangeAccept?.invoke()
            }
            actionOddChangeNo = {
                this@BetslipView.actionOddChangeNo?.invoke()
            }
            actionSelectFreebet = {
                this@BetslipView.actionSelectFreebet?.invoke(it)
            }
            startLimitsDialog = {
                this@BetslipView.startLimitsDialog?.invoke(it)
            }
        }
        // The header tap asks to close the coupon and the background image tap asks to open it.
        viewBinding.viewBetslipSingle?.getFrameHeader()?.setOnClickListener {
            triggerOpenCoupon?.invoke(false)
        }
        viewBinding.imageBackground?.setOnClickListener {
            triggerOpenCoupon?.invoke(true)
        }
        viewBinding.betslipFull?.triggerCloseAction = {
            triggerOpenCoupon?.invoke(false)
        }
        viewBinding.ivCloseSuccess?.setOnClickListener {
            // Mark as shown so the hide animation is not skipped
            isShowSuccess = true
            hideSuccessBet(0)
        }

        // Bottom margin of the collapsed bar: 92 dp for this product type and 64 dp otherwise,
        // converted to pixels.
        if (getProductType() == EProductType.GGBET_UA) {
            viewBinding.collapseLayout?.setMarginBottom(92.dpToPx(context))
        } else {
            viewBinding.collapseLayout?.setMarginBottom(64.dpToPx(context))
        }
    }

    private fun setBets(
        items: List<BetEntity>,
        oddFormat: OddFormat,
        systemSize: Int?
    ) {
        // An empty list collapses both panels, drops a pending show and hides the bar. It returns
        // before the count and odds are updated, so they keep their last values while hidden.
        if (items.isEmpty()) {
            removeCallbacks(showBar)
            viewBinding?.viewBetslipSingle?.collapse()
            viewBinding?.betslipFull?.collapse()
            viewBinding?.collapseLayout?.visibleOrGone(false)
            return
        }

        // True only when the bar is not currently VISIBLE. The bar is then shown 500 ms later; if
        // it is already visible, nothing is posted.
        val firstAnimAppear = viewBinding?.collapseLayout?.let { it.visibility != View.VISIBLE } == true
        if (firstAnimAppear) {
            postDelayed(showBar, 500)
        }

        // For example, three bets show "3".
        viewBinding?.collapseCount?.text = "${items.size}"
        // systemCount shows size over count, e.g. systemSize 2 with 3 items gives "2/3"; it is
        // null for non-system bets, so no fraction is shown.
        viewBinding?.betViewCofCollapse?.let { view ->
            view.setOdd(
                items.calculateExpress(),
                items.hasOddActive(),
                oddFormat,
                colorLock = R.color.primary_white,
                systemCount = systemSize?.let { "${it}/${items.size}" }
            )
        }
    }

    fun setBettingState(state: BetslipState) {
        // systemSize is passed only for SYSTEM bets, so the bar shows the fraction only for that
        // bet type.
        setBets(state.items, state.oddFormat, if (state.betType == EBetType.SYSTEM) state.systemSize else null)
        when (state.couponOpenState) {
            CouponOpenState.Closed -> {
                viewBinding?.viewBetslipSingle?.collapse()
                viewBinding?.betslipFull?.collapse()
            }
            // setState runs before expand so the panel opens with current data, and the other
            // panel collapses so only one is open.
            CouponOpenState.OpenFull -> {
                viewBinding?.betslipFull?.setState(state)
                viewBinding?.viewBetslipSingle?.collapse()
                viewBinding?.betslipFull?.expand()
            }
            CouponOpenState.OpenSingle -> {
                viewBinding?.viewBetslipSingle?.setState(state)
                viewBinding?.betslipFull?.collapse()
                viewBinding?.viewBetslipSingle?.expand()
            }
        }
        // Both animations start at once with delays: the banner grows from 600 to 1200 ms, stays,
        // then shrinks from 3600 to 4200 ms. An empty list never shows it.
        if (state.couponStateBetting is CouponBettingState.Success && state.items.isNotEmpty()) {
            showSuccessBet(600)
            hideSuccessBet(3600)
        }
    }


    fun applyTransifexLanguage() {
        viewBinding?.betslipTitle?.text =
            context.getString(R.string.tab_bar__betslip_mini)
        viewBinding?.viewBetslipSingle?.applyTransifexLanguage()
        viewBinding?.betslipFull?.applyTransifexLanguage()
        viewBinding?.tvSuccessMessage?.text =
            context.getString(R.string.mini_betslip__success)
    }

    /**
     * Returns true if either panel reports itself expanded; the single panel is checked first.
     */
    fun isCloseCoupon(): Boolean {
        return if (viewBinding?.viewBetslipSingle?.isExpand == true) {
            true
        } else viewBinding?.betslipFull?.isExpand == true
    }

    /**
     * Only asks the owner to close through the callback; the panels change on the next
     * setBettingState.
     */
    fun collapsAll() {
        triggerOpenCoupon?.invoke(false)
    }

    private fun showSuccessBet(delayStart: Long) {
        if (isShowSuccess) return
        isShowSuccess = true
        // Height runs from 0 to SUCCESS_HEIGHT dp in pixels over 600 ms after the given delay.
        val anim = ValueAnimator.ofInt(0, SUCCESS_HEIGHT.dpToPx(context))
        anim.duration = 600
        anim.startDelay = delayStart
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                viewBinding?.constraintSuccess?.visibleOrGone(true)
            }

            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        anim.interpolator = DecelerateInterpolator()
        // Each frame writes the animated height into the layout params and assigns them back, so
        // the banner is laid out again at the new height.
        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            viewBinding?.constraintSuccess?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = value
                it.layoutParams = layoutParams
            }
        }
        anim.start()
    }

    /**
     * Mirrors showSuccessBet: the height goes from SUCCESS_HEIGHT dp to 0, and the banner is set
     * gone when the animation ends.
     */
    private fun hideSuccessBet(delayStart: Long) {
        if (!isShowSuccess) return
        isShowSuccess = false
        val anim =
            ValueAnimator.ofInt(SUCCESS_HEIGHT.dpToPx(context), 0)
        anim.duration = 600
        anim.startDelay = delayStart
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                viewBinding?.constraintSuccess?.visibleOrGone(false)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })

        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            viewBinding?.constraintSuccess?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = value
                it.layoutParams = layoutParams
            }
        }
        anim.start()
    }

    companion object {
        const val EXPAND_ANIMATION_FIELD_DURATION = 300L
        const val EXPAND_ANIMATION_DURATION = 500L
        /**
         * Banner height in dp; converted to pixels each time an animation is built.
         */
        private const val SUCCESS_HEIGHT = 48
        private val TAG = BetslipView::class.simpleName
    }
}
