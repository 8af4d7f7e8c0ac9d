/*
 * A betslip overlay that inflates a layout holding a single-bet coupon, a full coupon, a collapsed
 * bar with the bet count and combined odd, and a success banner. Every child callback is forwarded
 * to this view's public lambdas, so the host does the work; taps only ask the host to open or
 * close through triggerOpenCoupon. The host then pushes a BetslipState into setBettingState, which
 * refreshes the bar, expands at most one coupon and, on a successful bet, animates the banner in
 * and later out. isShowSuccess guards those animations and is kept across save and restore in a
 * Bundle.
 */
package bet.vulkan.ui.customviews.betslip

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
import bet.core.dpToPx
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.databinding.ViewBetslipBinding
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.customviews.saggesting.CouponSystemItem
import bet.vulkan.ui.customviews.utils.calculateExpress
import bet.vulkan.ui.customviews.utils.hasOddActive
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.ui.state.betslip.CouponBettingState
import bet.vulkan.ui.state.betslip.CouponOpenState
import bet.vulkan.utils.setMarginBottom
import data.enums.OddFormat

class BetslipView : FrameLayout {
    var actionPlaceBet: (() -> Unit)? = null
    var openLogin: (() -> Unit)? = null
    var openDeposit: (() -> Unit)? = null
    var actionInputStake: ((String) -> Unit)? = null
    var actionOddChangeNo: (() -> Unit)? = null
    var actionOddChangeAccept: (() -> Unit)? = null

    /**
     * Called with true from a background tap and with false from the header, collapse, close and
     * collapsAll; the coupons expand or collapse only when the host sends a new CouponOpenState
     * back through setBettingState.
     */
    var triggerOpenCoupon: ((Boolean) -> Unit)? = null
    var showStrategySelector: ((EAcceptStrategy) -> Unit)? = null
    var showSystemSelector: ((List<CouponSystemItem>, Int) -> Unit)? = null
    var removeBet: ((BetEntity) -> Unit)? = null
    var actionBetType: ((EBetType) -> Unit)? = null
    var actionSelectFreebet: ((FreebetItemData) -> Unit)? = null
    var insuranceClicked: ((InsuranceBet) -> Unit)? = null

    private var viewBinding: ViewBetslipBinding? = null
    /**
     * Show returns early when this is true and hide returns early when it is false, so the two
     * calls toggle it in turn.
     */
    private var isShowSuccess = false
    /**
     * Kept as one instance so removeCallbacks in setBets can cancel the exact Runnable that
     * postDelayed queued.
     */
    private val showBar = Runnable { viewBinding?.collapseLayout?.visibleOrGone(true) }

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
     * The flag is wrapped with the superclass state so onRestoreInstanceState can unwrap both
     * under the same keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "isShowSuccess" to isShowSuccess,
            "superState" to super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var mState = state
        if (state is Bundle) {
            isShowSuccess = state.getBoolean("isShowSuccess", false)
            // A non-Bundle state skips this branch and reaches the superclass unchanged.
            mState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(mState)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated children become children of this FrameLayout.
        viewBinding = ViewBetslipBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.viewBetslipSingle?.removeBet = {
            removeBet?.invoke(it)
        }

        // Both coupons' suggesting panels are wired to the same host callbacks, so the host gets
        // identical calls whichever coupon raised them.
        viewBinding?.viewBetslipSingle?.getSuggesting()?.actionPlaceBet = {
            actionPlaceBet?.invoke()
        }
        viewBinding?.viewBetslipSingle?.getSuggesting()?.openLogin = {
            openLogin?.invoke()
        }
        viewBinding?.viewBetslipSingle?.getSuggesting()?.openDeposit = {
            openDeposit?.invoke()
        }
        viewBinding?.viewBetslipSingle?.getSuggesting()?.inputValue = {
            actionInputStake?.invoke(it)
        }
        viewBinding?.viewBetslipSingle?.collapseAction = {
            triggerOpenCoupon?.invoke(false)
        }
        viewBinding?.viewBetslipSingle?.actionSelectFreebet = {
            actionSelectFreebet?.invoke(it)
        }

        viewBinding?.betslipFull?.removeBet = {
            removeBet?.invoke(it)
        }
        viewBinding?.betslipFull?.insuranceClicked = { insuranceBet ->
            insuranceClicked?.invoke(insuranceBet)
        }
        viewBinding?.viewBetslipSingle?.insuranceClicked = { insuranceBet ->
            insuranceClicked?.invoke(insuranceBet)
        }
        viewBinding?.betslipFull?.getSuggesting()?.openDeposit = {
            openDeposit?.invoke()
        }
        viewBinding?.betslipFull?.getSuggesting()?.actionPlaceBet = {
            actionPlaceBet?.invoke()
        }
        viewBinding?.betslipFull?.getSuggesting()?.openLogin = {
            openLogin?.invoke()
        }
        viewBinding?.betslipFull?.getSuggesting()?.showSystemSelector = { rbs, variant ->
            showSystemSelector?.invoke(rbs, variant)
        }
        viewBinding?.betslipFull?.getSuggesting()?.inputValue = {
            actionInputStake?.invoke(it)
        }
        viewBinding?.betslipFull?.showStrategyDialog = {
            showStrategySelector?.invoke(it)
        }
        viewBinding?.betslipFull?.actionBetType = {
            actionBetType?.invoke(it)
        }
        viewBinding?.betslipFull?.actionOddChangeAccept = {
            actionOddChangeAccept?.invoke()
        }
        viewBinding?.betslipFull?.actionOddChangeNo = {
            actionOddChangeNo?.invoke()
        }
        viewBinding?.betslipFull?.actionSelectFreebet = {
            actionSelectFreebet?.invoke(it)
        }

        viewBinding?.viewBetslipSingle?.getFrameHeader()?.setOnClickListener {
            triggerOpenCoupon?.invoke(false)
        }
        viewBinding?.imageBackground?.setOnClickListener {
            triggerOpenCoupon?.invoke(true)
        }
        viewBinding?.betslipFull?.triggerCloseAction = {
            triggerOpenCoupon?.invoke(false)
        }
        // setBettingState's delayed hide has already cleared the flag when it was scheduled, so it
        // is set back to true here to let this immediate hide pass its guard.
        viewBinding?.ivCloseSuccess?.setOnClickListener {
            isShowSuccess = true
            hideSuccessBet(0L)
        }

        // The collapsed bar sits 92 dp above the bottom for GGBET_UA and 64 dp for every other
        // product type.
        if (productType == EProductType.GGBET_UA) {
            viewBinding?.collapseLayout?.setMarginBottom(dpToPx(92, context))
        } else {
            viewBinding?.collapseLayout?.setMarginBottom(dpToPx(64, context))
        }
    }

    private fun setBets(items: List<BetEntity>, oddFormat: OddFormat) {
        // An empty bet list collapses both coupons, drops a show still pending from an earlier
        // call and hides the bar right away.
        if (items.isEmpty()) {
            removeCallbacks(showBar)
            viewBinding?.viewBetslipSingle?.collapse()
            viewBinding?.betslipFull?.collapse()
            viewBinding?.collapseLayout?.visibleOrGone(false)
            return
        }
        // True only while the bar is not VISIBLE, so a bar already on screen is not shown again; a
        // pending show still leaves it hidden.
        val isShowCollapseLayout =
            viewBinding?.collapseLayout?.let { it.visibility != View.VISIBLE } == true
        if (isShowCollapseLayout) {
            // Adding the first bet shows the bar after 500 ms rather than at once.
            postDelayed(showBar, 500)
        }
        // For example, three bets give the text "3"; count and odd are refreshed on every
        // non-empty call, whether or not the bar is shown yet.
        viewBinding?.collapseCount?.text = items.size.toString()
        // Shows the value calculateExpress derives from all items, with the hasOddActive flag, in
        // the chosen odd format and white text.
        viewBinding?.betViewCofCollapse?.setOdd(
            calculateExpress(items),
            hasOddActive(items),
            oddFormat = oddFormat,
            textColor = R.color.primary_white
        )
    }

    /**
     * Bets are applied first, then the open state; each open branch passes the state only to the
     * coupon it expands and collapses the other, so no two coupons are expanded together.
     */
    fun setBettingState(state: BetslipState) {
        this.setBets(state.items, state.oddFormat)
        when (state.couponOpenState) {
            CouponOpenState.Closed -> {
                viewBinding?.viewBetslipSingle?.collapse()
                viewBinding?.betslipFull?.collapse()
            }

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
        // Timeline: the banner grows from 600 to 1200 ms, stays at full height, shrinks from 3600
        // to 4200 ms and is then gone. Because the hide call clears the flag at once, a later
        // Success state can show the banner again.
        when (state.couponStateBetting) {
            is CouponBettingState.Success -> {
                this.showSuccessBet(600L)
                this.hideSuccessBet(3600L)
            }

            else -> {}
        }
    }

    fun applyTransifexLanguage() {
        viewBinding?.betslipTitle?.text =
            context.getString(R.string.tab_bar__betslip_mini)
        viewBinding?.viewBetslipSingle?.applyTransifexLanguage()
        viewBinding?.betslipFull?.applyTransifexLanguage()
        viewBinding?.tvSuccessMessage?.text = context.getString(R.string.mini_betslip__success)
    }

    /**
     * True when either coupon is expanded, meaning there is a coupon to close.
     */
    fun isCloseCoupon(): Boolean {
        return viewBinding?.viewBetslipSingle?.isExpand == true
                || viewBinding?.betslipFull?.isExpand == true
    }

    /**
     * Collapses nothing directly; it only asks the host, which must answer with a Closed state.
     */
    fun collapsAll() {
        triggerOpenCoupon?.invoke(false)
    }

    /**
     * Height goes from 0 to SUCCESS_HEIGHT in pixels over 600 ms; the banner becomes visible only
     * when the animation starts, so it stays gone during the start delay.
     */
    private fun showSuccessBet(delayStart: Long) {
        if (isShowSuccess) return
        isShowSuccess = true
        ValueAnimator.ofInt(0, dpToPx(SUCCESS_HEIGHT, context)).apply {
            duration = 600L
            startDelay = delayStart
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    viewBinding?.constraintSuccess?.visibleOrGone(true)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                viewBinding?.constraintSuccess?.also {
                    // Reassigning layoutParams rather than only mutating them requests a new
                    // layout, so each frame's height takes effect.
                    it.layoutParams = it.layoutParams.apply { height = value }
                }
            }
        }.start()
    }

    /**
     * Mirror of showSuccessBet: the height runs from full to 0 and the banner is set gone only in
     * onAnimationEnd, so it stays visible while it shrinks.
     */
    private fun hideSuccessBet(delayStart: Long) {
        if (!isShowSuccess) return
        isShowSuccess = false
        ValueAnimator.ofInt(dpToPx(SUCCESS_HEIGHT, context), 0).apply {
            duration = 600L
            startDelay = delayStart
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    viewBinding?.constraintSuccess?.visibleOrGone(false)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}

            })
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                viewBinding?.constraintSuccess?.also {
                    it.layoutParams = it.layoutParams.apply { height = value }
                }
            }
        }.start()
    }

    companion object {
        const val EXPAND_ANIMATION_DURATION = 500L
        const val EXPAND_ANIMATION_FIELD_DURATION = 300L
        /**
         * Banner height in dp, turned into pixels with dpToPx before animating.
         */
        private const val SUCCESS_HEIGHT = 48
        private val TAG = BetslipView::class.simpleName
    }
}
