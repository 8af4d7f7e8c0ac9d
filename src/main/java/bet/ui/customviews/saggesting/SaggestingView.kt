/*
 * Bet slip footer view with a stake field, quick-amount suggestion cells, a system-size row, a
 * total-odds row, the potential win and a place-bet button whose look and action follow the bet
 * state. The host pushes a BetslipState through setBettingState. That call animates the system and
 * total-odds rows by bet type, rebuilds suggestion cells only when they differ, fills the texts,
 * then sets the button and the view's enablement and errors. A free-bet button state slides the
 * stake block away, and other button states bring it back. User actions leave only through the
 * nullable callback fields. Boolean flags guard each show or hide animation so that repeated state
 * pushes do not restart it.
 */
package bet.ui.customviews.saggesting

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewTreeLifecycleOwner

import bet.R
import bet.core.activity
import bet.core.asSafeDouble
import bet.core.dpToPx
import bet.core.toBonusValue
import bet.core.visibleOrGone
import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import bet.core_models.utils.formatOddByType
import bet.core_ui.utils.hideKeyboard
import bet.core_ui.utils.setMarginTop
import bet.core_ui.utils.showKeyboard
import bet.data.enums.EBetType
import bet.databinding.ViewSaggestingBinding
import bet.ui.activity.MainActivity
import bet.ui.dialogs.BottomDepositDialog
import bet.ui.input.DecimalNumberInputFilter
import bet.ui.state.betslip.BetButtonState
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState
import bet.ui.state.betslip.OddChangeMessageState
import bet.utils.addMaxLimiter
import bet.utils.removeEndZero
import bet.utils.removeEndZeroDecimal
import bet.utils.setDoubleRemoveZero
import bet.utils.animation.createHideAnimator
import bet.utils.animation.createShowAnimator

class SaggestingView : FrameLayout {
    companion object {
        /**
         * Sizes in dp, converted with dpToPx at each use: the system row grows to 32, the
         * total-odds row to 24 with a 16 top margin, and 8 is the default margin that showSystem
         * compares against.
         */
        private const val FRAME_SYSTEM_HEIGHT = 32
        private const val TOTAL_ODDS_HEIGHT = 24
        private const val TOTAL_ODDS_MARGIN = 16
        private const val DEFAULT_ITEM_MARGIN = 8
    }

    /**
     * Kept as fields, unlike the local sets of the row animations, so that each free-bet animation
     * can cancel the other before it starts.
     */
    private val animatorShowInput = AnimatorSet()
    private val animatorHideInput = AnimatorSet()

    /**
     * All three constructors end in initComponents, so the binding and field listeners exist
     * however the view is created.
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

    /**
     * Outbound callbacks set by the host; each is invoked with ?., so an unset one leaves a tap
     * with only its local work, such as closing the keyboard.
     */
    var openLogin: (() -> Unit)? = null
    var openDeposit: (() -> Unit)? = null
    /**
     * Receives true for regular and insurance bets and false for a free bet.
     */
    var actionPlaceBet: ((isDouble: Boolean) -> Unit)? = null
    var showSystemSelector: ((List<CouponSystemItem>, Int) -> Unit)? = null
    var inputValue: ((String) -> Unit)? = null
    var closeCoupon: (() -> Unit)? = null

    /**
     * These hold the last requested state of each animated block, not whether its animation
     * finished; the show and hide helpers return early when the flag already matches.
     */
    private var isShowTotalOdds = false
    private var isShowSystem = false
    private var isHideInputBlock = false
    /**
     * Assigned during construction; every later access still goes through ?.
     */
    private var viewBinding: ViewSaggestingBinding? = null
    /**
     * Read lazily by the limiter that initComponents installs on the amount field.
     */
    private var maxValue: Double? = null

    /**
     * Saves the two row flags alongside the superclass state under fixed keys that
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "isShowTotalOdds" to isShowTotalOdds,
            "isShowSystem" to isShowSystem,
            "superState" to super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a Bundle goes to the superclass unchanged.
        val bundle = (state as? Bundle)
        var superState: Parcelable? = state
        if (bundle != null) {
            // A freshly created view starts with both flags false, so these calls pass their
            // guards and replay the full 300 ms show animation rather than setting the rows
            // instantly.
            if (bundle.getBoolean("isShowTotalOdds", false)) showTotalOdds()
            if (bundle.getBoolean("isShowSystem", false)) showSystem()
            isHideInputBlock = bundle.getBoolean("isHideInputBlock", false)
            superState = bundle.getParcelable("superState")
        }
        super.onRestoreInstanceState(superState)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // attachToParent is true, so the inflated layout becomes children of this FrameLayout.
        viewBinding = ViewSaggestingBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.etAmount?.filters = arrayOf(DecimalNumberInputFilter())
        // The callback reads inputValue when it runs, not when it is registered, so a host that
        // sets inputValue after construction still receives the edits.
        viewBinding?.etAmount?.removeEndZeroDecimal { inputValue?.invoke(it) }
        // The limiter gets a lambda rather than the value, so each time it calls it, it sees
        // whatever maxValue holds then.
        viewBinding?.etAmount?.addMaxLimiter { maxValue }
        // Done on the soft keyboard clears focus inside this view group, which makes etAmount lose
        // focus and runs the focus listener below, then hides the keyboard. Returning true
        // consumes Done; other actions fall through to default handling.
        viewBinding?.etAmount?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus()
                closeKeyboard()
                true
            } else false
        }
        viewBinding?.etAmount?.apply {
            // Gaining focus empties the field, un-highlights every suggestion cell and opens the
            // keyboard, so the user types a fresh amount; losing focus rewrites the current text
            // through removeEndZero.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    this.setText(text.toString().removeEndZero())
                } else {
                    this.setText("")
                    clearSelection()
                    context.showKeyboard(this)
                }
            }
        }
        // A tap on a field that already has focus does not run the focus listener, so the
        // highlight is cleared here as well.
        viewBinding?.etAmount?.setOnClickListener {
            clearSelection()
        }
    }

    /**
     * Binds one full betslip snapshot and is called again on each change. Steps run in order: row
     * animations by bet type, suggestion cells, texts, button state, then enablement and errors.
     * The system frame's click listener is replaced on each call, so it opens the selector with
     * this snapshot's combinations and size.
     */
    fun setBettingState(state: BetslipState, isBetslipSingle: Boolean) {
        bindBetType(state.betType)
        initSuggesting(state.suggestingItems)
        // The caret goes after the formatted stake so that typing appends; a stake formatted to
        // "25" puts it at index 2.
        val text = state.currentStake.removeEndZero()
        viewBinding?.etAmount?.setText(text)
        viewBinding?.etAmount?.setSelection(text.length)
        // Shown as system size over selection count; systemSize 2 with 3 items gives "2/3".
        viewBinding?.tvSystemValue?.text = "${state.systemSize}/${state.items.size}"
        viewBinding?.potentialWinValue?.setDoubleRemoveZero(state.potentialWin)
        viewBinding?.totalCoffValue?.text = state.totalCoff.formatOddByType(state.oddFormat)
        viewBinding?.potentialWinCurrency?.text = state.currency
        // The last argument is stake minus balance; a stake of "50" with balance 30.0 gives 20.0
        // before toBonusValue formats it, and NotEnoughFunds hands that to the deposit dialog.
        bindButtonState(
            state.betButtonState,
            state.currentStake.removeEndZero(),
            state.currency,
            (state.currentStake.asSafeDouble() - state.balance).toBonusValue()
        )
        viewBinding?.frameSystem?.setOnClickListener {
            showSystemSelector?.invoke(state.systemCombinationItems, state.systemSize)
        }
        when {
            (state.oddChangeMessage is OddChangeMessageState.Show) -> {
                // Branches are tried in order. A shown odd-change message or a limit error
                // disables the view and clears errors, even while the coupon loads or has failed.
                // Coupon data or errors count only when isBetslipSingle is false; when it is true
                // they fall to else, which enables the view and leaves the error list as it was.
                // Loading disables the view without touching the errors.
                isEnabled = false
                viewBinding?.couponError?.setErrors(listOf())
            }
            state.limitError != null -> {
                isEnabled = false
                viewBinding?.couponError?.setErrors(listOf())
            }
            (state.couponStateBetting is CouponBettingState.Data) && !isBetslipSingle -> {
                isEnabled = true
                viewBinding?.couponError?.setErrors(listOf())
            }
            (state.couponStateBetting is CouponBettingState.Error) && !isBetslipSingle -> {
                isEnabled = true
                viewBinding?.couponError?.setErrors(state.couponStateBetting.error)
            }
            (state.couponStateBetting is CouponBettingState.Loading) -> {
                isEnabled = false
            }
            else -> isEnabled = true
        }
    }

    /**
     * Single hides both rows, express shows only total odds, and system shows both; any other type
     * leaves the rows as they are.
     */
    private fun bindBetType(type: EBetType) {
        when (type) {
            EBetType.ORDINAR -> {
                hideSystem()
                hideTotalOdds()
            }
            EBetType.EXPRESS -> {
                hideSystem()
                showTotalOdds()
            }
            EBetType.SYSTEM -> {
                showTotalOdds()
                showSystem()
            }
            else -> {}
        }
    }

    /**
     * Sets icon, colours, label, amount, progress and click action of the place button for one
     * button state. FreeBet is the only branch that hides the stake block, Lock and Loading leave
     * it alone, and every other branch shows it again. Loading keeps the previous background and
     * listener but disables the button.
     */
    private fun bindButtonState(
        buttonState: BetButtonState,
        stake: String,
        currency: String,
        depAmount: String
    ) {
        when (buttonState) {
            is BetButtonState.AvailableBet -> {
                // Regular bet: stake and currency appear on the button, and a tap requests
                // placement with true.
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.primary_orange)
                )
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.mini_betslip__blace_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
                viewBinding?.tvPlaceBetValue?.text = stake
                viewBinding?.tvPlaceBetCurrency?.text = currency
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.btnPlace?.setOnClickListener {
                    actionPlaceBet?.invoke(true)
                }
                viewBinding?.progress?.visibleOrGone(false)
            }
            BetButtonState.Lock -> {
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                // Lock removes the listener as well as disabling the button.
                viewBinding?.btnPlace?.setOnClickListener(null)
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.mini_betslip__blace_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.grey_700)
                )
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.primary_black)
                )
                viewBinding?.btnPlace?.isEnabled = false
                viewBinding?.progress?.visibleOrGone(false)
            }
            is BetButtonState.NotEnoughBalance -> {
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                // Returns early while a BottomDepositDialog is attached under its simple class
                // name as tag, so repeated taps do not trigger deposit twice. The cast requires
                // the host activity to be MainActivity.
                viewBinding?.btnPlace?.setOnClickListener {
                    (context.activity() as MainActivity).supportFragmentManager.apply {
                        if (findFragmentByTag(BottomDepositDialog::class.simpleName) != null) return@setOnClickListener
                        closeKeyboard()
                        openDeposit?.invoke()
                    }
                }
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text =
                    context.getString(R.string.mini_betslip__deposit_and_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.green_700)
                )
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.progress?.visibleOrGone(false)

            }
            is BetButtonState.UserNotAuth -> {
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                // The keyboard is closed before the host opens login.
                viewBinding?.btnPlace?.setOnClickListener {
                    closeKeyboard()
                    openLogin?.invoke()
                }
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_primary_text
                    )
                )
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.primary_orange)
                )
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.mini_betslip__login_and_bet)
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.progress?.visibleOrGone(false)
            }
            is BetButtonState.Loading -> {
                // Only the progress indicator is turned on; the texts are cleared and the button
                // is disabled.
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text = ""
                viewBinding?.btnPlace?.isEnabled = false
                viewBinding?.progress?.visibleOrGone(true)
            }
            is BetButtonState.InsuranceBet -> {
                // Insurance bet shows the extra place icon on green and places through the same
                // true flag as a regular bet.
                viewBinding?.ivPlaceBetIcon?.visibility = View.VISIBLE
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.green_700)
                )
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.mini_betslip__blace_save_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.btnPlace?.isEnabled = true
                animateShowSuggestingForFreeBet()
                viewBinding?.btnPlace?.setOnClickListener {
                    actionPlaceBet?.invoke(true)
                }
                viewBinding?.progress?.visibleOrGone(false)
            }

            is BetButtonState.FreeBet -> {
                // Free bet places with false and clears the amount-free look of other states by
                // showing stake and currency.
                viewBinding?.ivFreebetIcon.visibleOrGone(true)
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.turquoise_700)
                )
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.profile__freebet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                viewBinding?.tvPlaceBetValue?.text = stake
                viewBinding?.tvPlaceBetCurrency?.text = currency
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.btnPlace?.setOnClickListener {
                    actionPlaceBet?.invoke(false)
                }
                viewBinding?.progress?.visibleOrGone(false)
                // Runs after the button is set; it returns at once when the block is already
                // hidden.
                animateHideSuggestingForFreeBet()
            }
            BetButtonState.Deposit -> {
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                // Closes the keyboard, asks the host to open deposit and then to close the coupon,
                // in that order.
                viewBinding?.btnPlace?.setOnClickListener {
                    closeKeyboard()
                    openDeposit?.invoke()
                    closeCoupon?.invoke()
                }
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.profile__deposit)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.green_700)
                )
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.progress?.visibleOrGone(false)
            }
            is BetButtonState.NotEnoughFunds -> {
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                viewBinding?.ivPlaceBetIcon?.visibility = View.GONE
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.primary_orange)
                )
                viewBinding?.tvPlaceBet?.text = context.getString(R.string.mini_betslip__blace_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_primary_text)
                )
                viewBinding?.tvPlaceBetValue?.text = stake
                viewBinding?.tvPlaceBetCurrency?.text = currency
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.btnPlace?.setOnClickListener {
                    // Unlike NotEnoughBalance, the keyboard closes before the duplicate-dialog
                    // check. The dialog calls openDeposit from its own callback and needs a
                    // lifecycle owner on this view tree; without one, the !! throws.
                    closeKeyboard()
                    (context.activity() as MainActivity).supportFragmentManager.apply {
                        if (findFragmentByTag(BottomDepositDialog::class.simpleName) != null) return@setOnClickListener
                        BottomDepositDialog.show(
                            this,
                            ViewTreeLifecycleOwner.get(this@SaggestingView)!!,
                            depAmount,
                            currency
                        ) { openDeposit?.invoke() }
                    }
                }
                viewBinding?.progress?.visibleOrGone(false)
            }
        }
    }

    /**
     * Brings the stake field, suggestion cells and their background back. The guard makes repeated
     * calls cheap, and the hide animator is cancelled first so the two never drive the same views
     * together. Cells become visible only once the animation ends.
     */
    private fun animateShowSuggestingForFreeBet() {
        if (!isHideInputBlock)
            return
        isHideInputBlock = false
        animatorHideInput.cancel()
        // The dp values are the sizes handed to createShowAnimator for each view; all four run
        // together over 300 ms.
        animatorShowInput.playTogether(
            viewBinding?.frameBackground?.createShowAnimator(48.dpToPx(context)),
            viewBinding?.linearCells?.createShowAnimator(32.dpToPx(context)),
            viewBinding?.tvCurrency?.createShowAnimator(20.dpToPx(context)),
            viewBinding?.etAmount?.createShowAnimator(20.dpToPx(context))
        )
        animatorShowInput.interpolator = AccelerateInterpolator()
        animatorShowInput.duration = 300
        animatorShowInput.addListener(
            onStart = {},
            onCancel = {},
            onRepeat = {},
            onEnd = {
                viewBinding?.linearCells?.children?.forEach { it.visibleOrGone(true) }
            }
        )
        animatorShowInput.start()
    }

    /**
     * Counterpart of the show animation for the free-bet state: cells go invisible as soon as it
     * starts, then background, cell row, currency and field animate through createHideAnimator
     * over 300 ms.
     */
    private fun animateHideSuggestingForFreeBet() {
        if (isHideInputBlock)
            return
        isHideInputBlock = true
        animatorShowInput.cancel()
        animatorHideInput.playTogether(
            viewBinding?.frameBackground?.createHideAnimator(),
            viewBinding?.linearCells?.createHideAnimator(),
            viewBinding?.tvCurrency?.createHideAnimator(),
            viewBinding?.etAmount?.createHideAnimator()
        )
        animatorHideInput.interpolator = AccelerateInterpolator()
        animatorHideInput.duration = 300
        animatorHideInput.addListener(
            onStart = {
                viewBinding?.linearCells?.children?.forEach { it.visibleOrGone(false) }
            },
            onCancel = {},
            onRepeat = {},
            onEnd = {}
        )
        animatorHideInput.start()
    }

    /**
     * Returning when the value is unchanged keeps the per-cell and system updates out of every
     * setBettingState call that repeats it. Cells, field and system selector follow the new value,
     * and suggestion taps also check isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        if (isEnabled == enabled)
            return
        super.setEnabled(enabled)
        viewBinding?.linearCells?.children?.forEach { it.isEnabled = enabled }
        viewBinding?.etAmount?.isEnabled = enabled
        setEnableSystem(enabled)
    }

    /**
     * Leaves the existing cells alone unless suggestingIsChange reports a difference. The MAX item
     * shows its localized title, and the others show their value through removeEndZero.
     */
    private fun initSuggesting(items: List<SuggestingItem>) {
        if (!suggestingIsChange(items))
            return
        viewBinding?.linearCells?.removeAllViews()
        items.forEachIndexed { index, item ->
            val textView = createTextView(items, index)
            if (item.type == ESaggestingItem.MAX) {
                textView.text = context.getString(item.type.title)
            } else {
                textView.text = item.value.toString().removeEndZero()
            }
            viewBinding?.linearCells?.addView(textView)
        }
    }

    /**
     * Only the background is reset; each cell's Boolean tag stays as built, and suggestingIsChange
     * compares against that tag.
     */
    private fun clearSelection() {
        viewBinding?.linearCells?.children?.forEach { textView ->
            textView.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_sugesting_not_select
            )
        }
    }

    /**
     * Re-reads the static labels from resources. The button label is reset to the place-bet string
     * whatever the current button state, until the next bindButtonState.
     */
    fun applyTransifexLanguage() {
        viewBinding?.etAmount?.hint = context.getString(R.string.mini_betslip__hint_amount)
        viewBinding?.potentialWin?.text = context.getString(R.string.mini_betslip__pontial_win)
        viewBinding?.tvPlaceBet?.text = context.getString(R.string.mini_betslip__blace_bet)
        viewBinding?.totalValue?.text = context.getString(R.string.mini_betslip__tptal_odds)
        viewBinding?.tvSystem?.text = context.getString(R.string.bets_history__system)
    }

    /**
     * The system value and arrow turn white when enabled and grey_700 when not.
     */
    private fun setEnableSystem(isEnable: Boolean) {
        viewBinding?.frameSystem?.isEnabled = isEnable
        if (isEnable) {
            viewBinding?.tvSystemValue?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary_white
                )
            )
            viewBinding?.ivSystemArrow?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.primary_white
                )
            )
        } else {
            viewBinding?.tvSystemValue?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_700
                )
            )
            viewBinding?.ivSystemArrow?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.grey_700
                )
            )
        }
    }

    /**
     * Grows the total-odds row from zero to 24 dp height and 16 dp top margin over 300 ms, and
     * makes it visible at start so it opens from nothing. The set is local, and hideTotalOdds does
     * not cancel it.
     */
    private fun showTotalOdds() {
        if (isShowTotalOdds)
            return
        isShowTotalOdds = true
        val animatorSet = AnimatorSet()
        val heightAnimator = ValueAnimator.ofInt(0, TOTAL_ODDS_HEIGHT.dpToPx(context)).apply {
            addUpdateListener { animation ->
                viewBinding?.flowTotal?.updateLayoutParams {
                    height = animation.animatedValue as Int
                }
            }
        }
        val marginAnimator = ValueAnimator.ofInt(0, TOTAL_ODDS_MARGIN.dpToPx(context)).apply {
            addUpdateListener { animation ->
                viewBinding?.flowTotal?.setMarginTop(animation.animatedValue as Int)
            }
        }

        animatorSet.apply {
            duration = 300
            playTogether(heightAnimator, marginAnimator)
            addListener(
                onStart = { viewBinding?.flowTotal?.visibleOrGone(true) },
                onEnd = {},
                onRepeat = {},
                onCancel = {}
            )
            start()
        }
    }

    /**
     * Reverse of showTotalOdds: height and margin shrink to zero, and the row is marked gone only
     * at the end, so it stays laid out while collapsing.
     */
    private fun hideTotalOdds() {
        if (!isShowTotalOdds)
            return
        isShowTotalOdds = false
        val animatorSet = AnimatorSet()
        val heightAnimator = ValueAnimator.ofInt(TOTAL_ODDS_HEIGHT.dpToPx(context), 0).apply {
            addUpdateListener { animation ->
                viewBinding?.flowTotal?.updateLayoutParams {
                    height = animation.animatedValue as Int
                }
            }
        }
        val marginAnimator = ValueAnimator.ofInt(TOTAL_ODDS_MARGIN.dpToPx(context), 0).apply {
            addUpdateListener { animation ->
                viewBinding?.flowTotal?.setMarginTop(animation.animatedValue as Int)
            }
        }
        animatorSet.apply {
            duration = 300
            playTogether(heightAnimator, marginAnimator)
            addListener(
                onStart = { },
                onEnd = { viewBinding?.flowTotal?.visibleOrGone(false) },
                onRepeat = {},
                onCancel = {}
            )
            start()
        }
    }

    /**
     * Collapses the system row from 32 dp to zero. Alpha drops to 0 at start so the contents
     * vanish at once; at the end the background's top margin resets to zero and the row is gone.
     */
    private fun hideSystem() {
        if (!isShowSystem)
            return
        isShowSystem = false
        val animatorSet = AnimatorSet()
        val heightAnimator = ValueAnimator.ofInt(FRAME_SYSTEM_HEIGHT.dpToPx(context), 0).apply {
            addUpdateListener { animation ->
                viewBinding?.frameSystem?.updateLayoutParams {
                    height = animation.animatedValue as Int
                }
            }
        }
        animatorSet.apply {
            duration = 300
            playTogether(heightAnimator)
            addListener(
                onStart = {},
                onEnd = {
                    viewBinding?.frameBackground?.setMarginTop(0)
                    viewBinding?.frameSystem?.visibleOrGone(false)
                },
                onRepeat = {},
                onCancel = {}
            )

            addListener(
                onStart = { viewBinding?.frameSystem?.alpha = 0f },
                onEnd = {},
                onRepeat = {},
                onCancel = {}
            )
            start()
        }
    }


    /**
     * Expands the system row to 32 dp while animating the background's top margin; the alpha that
     * hideSystem set to 0 returns to 1 only when the animation ends.
     */
    private fun showSystem() {
        if (isShowSystem)
            return
        isShowSystem = true
        val animatorSet = AnimatorSet()
        val heightAnimator = ValueAnimator.ofInt(0, FRAME_SYSTEM_HEIGHT.dpToPx(context)).apply {
            addUpdateListener { animation ->
                viewBinding?.frameSystem?.updateLayoutParams {
                    height = animation.animatedValue as Int
                }
            }
        }
        // The margin is read from frameSystem but animated on frameBackground. With 8 dp
        // converting to 24 px at density 3, a current margin of 0 animates 0 to 24, and 36
        // animates 24 to 36; either way the margin grows.
        val currentMargin =
            (viewBinding?.frameSystem?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val defaultMargin = DEFAULT_ITEM_MARGIN.dpToPx(context)
        // Animate between the current and default margin, smaller value first
        val (start, end) = if (currentMargin > defaultMargin) {
            defaultMargin to currentMargin
        } else {
            currentMargin to defaultMargin
        }
        val marginAnimator = ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { animation ->
                viewBinding?.frameBackground?.setMarginTop(animation.animatedValue as Int)
            }
        }
        animatorSet.apply {
            duration = 300
            playTogether(heightAnimator, marginAnimator)
            addListener(
                onStart = { viewBinding?.frameSystem?.visibleOrGone(true) },
                onEnd = {},
                onRepeat = {},
                onCancel = {}
            )
            addListener(
                onStart = {},
                onEnd = { viewBinding?.frameSystem?.alpha = 1f },
                onRepeat = {},
                onCancel = {}
            )
            start()
        }
    }

    /**
     * Hides the keyboard for the amount field; the button actions call it before handing off to
     * the host.
     */
    fun closeKeyboard() {
        context.hideKeyboard(viewBinding?.etAmount)
    }

    /**
     * Builds one suggestion cell, 32 dp tall with weight 1 and a 4 dp end margin on all but the
     * last, so four items give three gaps. The Boolean tag mirrors isSelected for
     * suggestingIsChange.
     */
    private fun createTextView(items: List<SuggestingItem>, position: Int): TextView {
        val textView = TextView(context)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            32.dpToPx(context),
            1f
        )

        if (position != items.size - 1) {
            layoutParams.setMargins(0, 0, 4.dpToPx(context), 0)
        }

        textView.layoutParams = layoutParams

        textView.gravity = Gravity.CENTER
        textView.textSize = 12f
        textView.setTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.default_font_family
            ),
            Typeface.BOLD
        )

        val item = items[position]
        if (item.isSelected) {
            textView.tag = true
            textView.setBackgroundResource(R.drawable.bg_sugesting_select)
        } else {
            textView.tag = false
            textView.setBackgroundResource(R.drawable.bg_sugesting_not_select)
        }

        // A tap does nothing while the view is disabled. Otherwise the field gets the item's
        // value, including for MAX, whose cell shows a title instead.
        textView.setOnClickListener {
            if (!isEnabled)
                return@setOnClickListener
            viewBinding?.etAmount?.setText(item.value.toString().removeEndZero())
        }
        return textView
    }

    /**
     * Returns true when the count differs, or when any cell's text or tag differs from what
     * createTextView would build for the new item. Children that are not TextViews are skipped. An
     * empty list with no children gives false, so nothing is rebuilt.
     */
    private fun suggestingIsChange(items: List<SuggestingItem>): Boolean {
        if (items.size != (viewBinding?.linearCells?.childCount ?: 0))
            return true
        (0 until items.size).forEach { index ->
            val existing =
                viewBinding?.linearCells?.getChildAt(index) as? TextView
                    ?: return@forEach
            val new = items.getOrNull(index) ?: return@forEach
            val selected = if (new.type == ESaggestingItem.MAX) {
                context.getString(new.type.title)
            } else new.value.toString().removeEndZero()
            if (existing.text.toString() != selected || (existing.tag as? Boolean) != new.isSelected)
                return true
        }
        return false
    }
}
