/*
 * Drives a custom stake panel for a betslip: an amount field with quick-stake cells, a place-bet
 * button, a sliding error strip, and optional total-odds and system rows. The host pushes a whole
 * BetslipState through setBettingState, which picks the visible rows from the bet type, rebuilds
 * the quick-stake cells only when they differ, fills the field and labels, styles the button from
 * its state and animates the error strip in or out. User actions go back out through the nullable
 * callback properties; none of them is called while it is unset. Boolean flags record what is
 * currently shown so each show or hide animation runs once per change, and a counter lets a later
 * hide cancel an error show still waiting on its delay.
 */
package bet.vulkan.ui.customviews.saggesting

import android.animation.Animator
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

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible

import bet.core.dpToPx
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.EBetType
import bet.vulkan.databinding.ViewSaggestingBinding
import bet.vulkan.ui.input.DecimalNumberInputFilter
import bet.vulkan.ui.state.betslip.BetButtonState
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.ui.state.betslip.CouponBettingState
import bet.vulkan.utils.addMaxLimiter
import bet.vulkan.utils.hideKeyboard
import bet.vulkan.utils.removeEndZero
import bet.vulkan.utils.removeEndZeroDecimal
import bet.vulkan.utils.setDoubleRemoveZero
import bet.vulkan.utils.setMarginTop
import bet.vulkan.utils.showKeyboard
import bet.vulkan.utils.animation.createHideAnimator
import bet.vulkan.utils.animation.createShowAnimator

import kotlin.math.roundToInt

/**
 * A FrameLayout that inflates its own layout and keeps every child reference in a single binding,
 * so all code below goes through viewBinding and quietly does nothing if that binding is null.
 */
class SaggestingView : FrameLayout {

    /**
     * Every constructor ends in initComponents, so the layout and input listeners are set up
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
     * Filled once in initComponents; every access uses safe calls, so a null binding turns each
     * update into a no-op rather than a crash.
     */
    private var viewBinding: ViewSaggestingBinding? = null

    /**
     * A var because showError builds a new set on each show; the hide, show-input and hide-input
     * sets are vals reused across runs.
     */
    private var animatorShowErrorSet = AnimatorSet()
    private val animatorHideErrorSet = AnimatorSet()
    private val animatorHideInput = AnimatorSet()
    private val animatorShowInput = AnimatorSet()

    /**
     * Receives the amount text, but only while the parent view is VISIBLE (see the watcher in
     * initComponents).
     */
    var inputValue: ((value: String) -> Unit)? = null

    /**
     * Called by the place button in the AvailableBet, InsuranceBet and FreeBet states.
     */
    var actionPlaceBet: (() -> Unit)? = null

    /**
     * Called by the place button in the NotEnoughBalance state, after the keyboard is closed.
     */
    var openDeposit: (() -> Unit)? = null

    /**
     * Called by the place button in the UserNotAuth state, after the keyboard is closed.
     */
    var openLogin: (() -> Unit)? = null

    /**
     * Called from the system row with the combination list and size of the state last passed to
     * setBettingState.
     */
    var showSystemSelector: ((systemCombinationItems: List<CouponSystemItem>, systemSize: Int) -> Unit)? =
        null

    /**
     * These flags make the show and hide methods idempotent: each one returns at once when its
     * flag already says the target state.
     */
    private var isShowTotalOdds = false
    private var isShowError = false
    /**
     * Bumped by every hideError; a delayed showError runs only if the value it captured is still
     * current.
     */
    private var showErrorToken = 0
    private var isShowSystem = false

    //////////////////////////////////////////////////////////////////Hide input animation controller
    private var isHideInputBlock: Boolean = false

    /////////////////////////////////////////////////////////////////Для определения пределов для ставки
    private var maxValue: Double? = null

    /**
     * Sizes in dp, turned into pixels with dpToPx at the moment each animation is built.
     */
    companion object {
        private const val DEFAULT_ITEM_MARGIN = 8
        private const val FRAME_SYSTEM_HEIGHT = 32
        private const val TOTAL_ODDS_HEIGHT = 24
        private const val TOTAL_ODDS_MARGIN = 16
    }

    /**
     * The parent state is wrapped inside a Bundle next to the show flags, so the shown or hidden
     * panels keep their state across recreation.
     */
    override fun onSaveInstanceState(): Parcelable {

        return bundleOf(
            "isShowTotalOdds" to isShowTotalOdds,
            "isShowSystem" to isShowSystem,
            "isShowError" to isShowError,
            "superState" to super.onSaveInstanceState()
        )
    }

    /**
     * The show methods run their normal animations here; since the flags start false on a fresh
     * view, a saved true flag always leads to a show.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var stateValue: Parcelable? = state
        if (state is Bundle) {
            if (state.getBoolean("isShowTotalOdds", false)) showTotalOdds()
            if (state.getBoolean("isShowSystem", false)) showSystem()
            // Only the flag is restored for the error; the strip's height is not re-animated here.
            isShowError = state.getBoolean("isShowError", false)
            isHideInputBlock = state.getBoolean("isHideInputBlock", false)
            // The parent's own state is taken back out of the Bundle so the FrameLayout receives
            // the Parcelable it saved, not the wrapper.
            stateValue = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(stateValue);
    }


    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Inflates with attachToRoot true, so the layout's views become direct children of this
        // FrameLayout.
        viewBinding = ViewSaggestingBinding.inflate(LayoutInflater.from(context), this, true)

        //////////////////////////////Инициализируеи обработку текста
        viewBinding?.etAmount?.filters = arrayOf(DecimalNumberInputFilter())

        // The callback fires on text changes but forwards the value only while the parent is a
        // View whose visibility is VISIBLE, so updates made while the panel is hidden do not reach
        // inputValue.
        viewBinding?.etAmount?.removeEndZeroDecimal { value ->
            if (parent is View && (parent as View).visibility == View.VISIBLE)
                inputValue?.invoke(value)
        }
        // The limit is passed as a lambda, so the limiter reads the current maxValue each time
        // rather than a copy taken here.
        viewBinding?.etAmount?.addMaxLimiter { maxValue }

        // On the keyboard's Done action the view drops focus and hides the keyboard and the event
        // counts as handled; any other action returns false and takes the default path.
        viewBinding?.etAmount?.setOnEditorActionListener { v, actionId, event ->
            when (actionId == EditorInfo.IME_ACTION_DONE) {
                true -> {
                    // Dropping focus fires the focus listener below with hasFocus false, which
                    // trims the typed amount.
                    clearFocus()
                    closeKeyboard()
                    true
                }

                else -> false
            }

        }

        // Losing focus trims trailing zeros from the typed amount; gaining focus empties the
        // field, clears the cell highlights and opens the keyboard, so a new stake is typed from
        // scratch.
        viewBinding?.etAmount?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                viewBinding?.etAmount?.setText(viewBinding?.etAmount?.text.toString().removeEndZero())
            } else {
                viewBinding?.etAmount?.text?.clear()
                clearSelection()
                showKeyboard(v.context, v)
            }
        }

        // A tap on a field that already has focus does not fire the focus listener again, so the
        // click clears the text and highlights too.
        viewBinding?.etAmount?.setOnClickListener {
            viewBinding?.etAmount?.text?.clear()
            clearSelection()

        }
    }

    /**
     * Call this from the UI thread on each new state; it overwrites the amount text, so an
     * unfinished typed value is replaced by state.currentStake.
     */
    fun setBettingState(
        state: BetslipState,
        isBetslipSingle: Boolean,
        isOpen: Boolean
    ) {
        // The bet type is applied first so the total-odds and system rows start animating before
        // the values in them are set.
        bindBetType(state.betType)
        initSuggesting(state.suggestingItems)
        viewBinding?.etAmount?.setText(state.currentStake.removeEndZero())
        // The cursor goes to the end of the trimmed stake, whose length is computed again the same
        // way as the text just set.
        viewBinding?.etAmount?.setSelection(state.currentStake.removeEndZero().length)
        // Shows the system size over the number of items, e.g. systemSize 2 with 3 items gives
        // "2/3".
        viewBinding?.tvSystemValue?.text =
            String.format("%s/%s", state.systemSize, state.items.size)
        viewBinding?.potentialWinValue?.setDoubleRemoveZero(state.potentialWin)
        viewBinding?.totalCoffValue?.setDoubleRemoveZero(state.totalCoff)
        viewBinding?.potentialWinCurrency?.text = state.currency

        // The stake passes through the same removeEndZero trimming as the field, so the button and
        // the field show the same text.
        bindButtonState(state.betButtonState, state.currentStake.removeEndZero(), state.currency)

        // The listener is replaced on every call, so the selector always gets the lists from the
        // latest state and not an older one.
        viewBinding?.frameSystem?.setOnClickListener {
            showSystemSelector?.invoke(
                state.systemCombinationItems,
                state.systemSize
            )
        }

        // Error strip changes happen only when isBetslipSingle is false; for a single betslip the
        // Data and Error cases fall through to the final branch, which re-enables the view and
        // leaves the strip as it is.
        if (state.couponStateBetting is CouponBettingState.Data && !isBetslipSingle) {
            isEnabled = true
            hideError()
        } else if (state.couponStateBetting is CouponBettingState.Error && !isBetslipSingle) {
            isEnabled = true
            showError(
                (state.couponStateBetting as CouponBettingState.Error).error.getString(context).toString(),
                isOpen
            )
        } else if (state.couponStateBetting is CouponBettingState.Loading) {
            // Loading disables the cells, field and system row through setEnabled, but does not
            // touch the error strip.
            isEnabled = false
        } else {
            isEnabled = true

        }
    }

    /**
     * ORDINAR hides both rows, EXPRESS shows only total odds and SYSTEM shows only the system row;
     * any other type leaves both rows as they are.
     */
    private fun bindBetType(type: EBetType): Unit {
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
                hideTotalOdds()
                showSystem()
            }

            else -> {

            }
        }
    }

    /**
     * Each branch sets the icons, label, colours, click listener, enabled state and progress
     * indicator for one button state. The AvailableBet, NotEnoughBalance, UserNotAuth and
     * InsuranceBet branches slide the input block back in; FreeBet slides it out; Lock and Loading
     * leave it where it is.
     */
    private fun bindButtonState(buttonState: BetButtonState, stake: String, currency: String) {
        when (buttonState) {
            is BetButtonState.AvailableBet -> {
                // visibleOrGone is called without a safe call on the nullable binding property, so
                // it must accept a null receiver.
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                // Returns at once unless the input block was hidden before, so calling it on every
                // state update costs nothing.
                animateShowSuggestingForFreeBet()
                viewBinding?.ivPlaceBetIcon?.isVisible = false
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_orange
                    )
                )
                viewBinding?.tvPlaceBet?.text =
                    context.getString(bet.vulkan.R.string.mini_betslip__blace_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_primary_text
                    )
                )
                viewBinding?.tvPlaceBetValue?.text = stake
                viewBinding?.tvPlaceBetCurrency?.text = currency
                viewBinding?.btnPlace?.isEnabled = true

                // The listener is set again on every bind because other branches replace or remove
                // it.
                viewBinding?.btnPlace?.setOnClickListener {
                    actionPlaceBet?.invoke()
                }

                viewBinding?.progress?.visibleOrGone(false)
            }

            // Removes the click listener as well as disabling the button, so taps do nothing while
            // locked.
            BetButtonState.Lock -> {
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                viewBinding?.ivPlaceBetIcon?.isVisible = false
                viewBinding?.btnPlace?.setOnClickListener(null)
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text =
                    context.getString(bet.vulkan.R.string.mini_betslip__blace_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_700
                    )
                )
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_black
                    )
                )
                viewBinding?.btnPlace?.isEnabled = false
                viewBinding?.progress?.visibleOrGone(false)
            }

            is BetButtonState.NotEnoughBalance -> {
                viewBinding?.ivPlaceBetIcon?.isVisible = false
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                // Sends the user to deposit rather than placing the bet; the keyboard is closed
                // first.
                viewBinding?.btnPlace?.setOnClickListener {
                    closeKeyboard()
                    openDeposit?.invoke()
                }
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text =
                    context.getString(bet.vulkan.R.string.mini_betslip__deposit_and_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_primary_text
                    )
                )
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_700
                    )
                )
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.progress?.visibleOrGone(false)
            }

            is BetButtonState.UserNotAuth -> {
                viewBinding?.ivPlaceBetIcon?.isVisible = false
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                animateShowSuggestingForFreeBet()
                // Sends the user to log in; here the label is set after the colours, with the same
                // end result as the other branches.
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
                    ContextCompat.getColor(
                        context,
                        R.color.primary_orange
                    )
                )
                viewBinding?.tvPlaceBet?.text =
                    context.getString(bet.vulkan.R.string.mini_betslip__login_and_bet)
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.progress?.visibleOrGone(false)
            }

            is BetButtonState.Loading -> {
                // The label, stake and currency are emptied and the progress indicator shown; the
                // click listener from the previous state stays set, but the button is disabled.
                viewBinding?.ivPlaceBetIcon?.isVisible = false
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.tvPlaceBet?.text = ""
                viewBinding?.btnPlace?.isEnabled = false
                viewBinding?.progress?.visibleOrGone(true)
            }

            is BetButtonState.InsuranceBet -> {
                // Only this state shows ivPlaceBetIcon; no stake or currency is shown on the
                // button.
                viewBinding?.ivPlaceBetIcon?.isVisible = true
                viewBinding?.ivFreebetIcon.visibleOrGone(false)
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_700
                    )
                )
                viewBinding?.tvPlaceBet?.text =
                    context.getString(bet.vulkan.R.string.mini_betslip__blace_save_bet)
                viewBinding?.tvPlaceBet?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_primary_text
                    )
                )
                viewBinding?.tvPlaceBetValue?.text = ""
                viewBinding?.tvPlaceBetCurrency?.text = ""
                viewBinding?.btnPlace?.isEnabled = true
                animateShowSuggestingForFreeBet()

                viewBinding?.btnPlace?.setOnClickListener {
                    actionPlaceBet?.invoke()
                }

                viewBinding?.progress?.visibleOrGone(false)
            }

            is BetButtonState.FreeBet -> {
                // Only this state shows the freebet icon; the button shows the stake and currency
                // like AvailableBet.
                viewBinding?.ivFreebetIcon.visibleOrGone(true)
                viewBinding?.ivPlaceBetIcon?.isVisible = false
                viewBinding?.btnPlace?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.turquoise_700
                    )
                )
                viewBinding?.tvPlaceBet?.text =
                    context.getString(bet.vulkan.R.string.profile__freebet)
                viewBinding?.tvPlaceBet?.setTextColor(ContextCompat.getColor(context, R.color.white))
                viewBinding?.tvPlaceBetValue?.text = stake
                viewBinding?.tvPlaceBetCurrency?.text = currency
                viewBinding?.btnPlace?.isEnabled = true
                viewBinding?.btnPlace?.setOnClickListener {
                    actionPlaceBet?.invoke()
                }

                viewBinding?.progress?.visibleOrGone(false)
                // A free bet keeps the quick-stake cells and amount field out of view.
                animateHideSuggestingForFreeBet()
            }

            else -> {
            }
        }
    }

    /**
     * Guarded by isHideInputBlock, so it runs only after a hide; it cancels a running hide first
     * so the two do not fight over the same views.
     */
    private fun animateShowSuggestingForFreeBet() {
        if (!isHideInputBlock) return
        isHideInputBlock = false
        animatorHideInput.cancel()

        // Grows the background, cells, currency label and amount field together; the dp values are
        // passed straight to createShowAnimator.
        animatorShowInput.playTogether(
            viewBinding?.frameBackground?.createShowAnimator(48.dpToPx(context)),
            viewBinding?.linearCells?.createShowAnimator(32.dpToPx(context)),
            viewBinding?.tvCurrency?.createShowAnimator(20.dpToPx(context)),
            viewBinding?.etAmount?.createShowAnimator(20.dpToPx(context)),
        )

        animatorShowInput.interpolator = AccelerateInterpolator()
        animatorShowInput.duration = 300
        animatorShowInput.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The cells are made visible again only when the show finishes, which matches the
            // hide, which removes them as soon as it starts.
            override fun onAnimationEnd(animation: Animator) {
                viewBinding?.linearCells?.children
                    ?.forEach { view ->
                        view?.visibleOrGone(true)
                    }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        animatorShowInput.start()

    }

    /**
     * The mirror of the show animation: it runs only when the block is not yet hidden, and cancels
     * a running show first.
     */
    private fun animateHideSuggestingForFreeBet() {
        if (isHideInputBlock) return
        isHideInputBlock = true

        animatorShowInput.cancel()

        animatorHideInput.playTogether(
            viewBinding?.frameBackground?.createHideAnimator(),
            viewBinding?.linearCells?.createHideAnimator(),
            viewBinding?.tvCurrency?.createHideAnimator(),
            viewBinding?.etAmount?.createHideAnimator(),
        )

        animatorHideInput.interpolator = AccelerateInterpolator()
        animatorHideInput.duration = 300
        animatorHideInput.addListener(object : Animator.AnimatorListener {
            // The cells are gone from the first frame, so they cannot be tapped while the block
            // shrinks.
            override fun onAnimationStart(animation: Animator) {
                viewBinding?.linearCells?.children
                    ?.forEach { view ->
                        view?.visibleOrGone(false)
                    }
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        animatorHideInput.start()

    }

    /**
     * The early return keeps repeated setEnabled calls with the same value from touching the
     * children again.
     */
    override fun setEnabled(enabled: Boolean) {
        if (isEnabled == enabled) return

        super.setEnabled(enabled)

        // The cells' own enabled flag is set here, and their click handler also checks isEnabled,
        // so a tap while disabled does not change the amount.
        viewBinding?.linearCells?.children?.forEach { it?.isEnabled = enabled }
        viewBinding?.etAmount?.isEnabled = enabled
        setEnableSystem(enabled)
    }

    /**
     * Rebuilding is skipped when suggestingIsChange finds the same texts and selection flags, so
     * frequent state updates do not recreate the cells.
     */
    private fun initSuggesting(items: List<SuggestingItem>) {

        if (!suggestingIsChange(items)) return

        viewBinding?.linearCells?.removeAllViews()
        items.forEachIndexed { index, item ->
            val view = createTextView(items, index)
            // A MAX item shows its localized title instead of a number, but a tap still puts
            // item.value into the field.
            if (item.type == ESaggestingItem.MAX) {

                view.text = context.getString(item.type.title)
            } else {

                view.text = item.value.toString().removeEndZero()
            }
            viewBinding?.linearCells?.addView(view)
        }
    }

    /**
     * Each cell gets weight 1 in a MATCH_PARENT row, so all cells share the width equally, and a
     * 4dp right margin except the last; with 4 items, cells 0 to 2 get the margin and cell 3 does
     * not.
     */
    private fun createTextView(items: List<SuggestingItem>, index: Int): TextView {
        val view = TextView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            32.dpToPx(context), 1f
        )
        if (index != items.size - 1)
            params.setMargins(0, 0, 4.dpToPx(context), 0)
        view.layoutParams = params
        view.gravity = Gravity.CENTER
        view.textSize = 12f
        view.setTypeface(null, Typeface.BOLD)
        val item = items[index]
        // The tag stores the selection flag so suggestingIsChange can compare it later without
        // checking the background.
        if (item.isSelected) {
            view.tag = true
            view.setBackgroundResource(R.drawable.bg_sugesting_select)
        } else {
            view.tag = false
            view.setBackgroundResource(R.drawable.bg_sugesting_not_select)
        }
        // A tap only writes the value into the field; the field's text watcher then passes it on
        // through inputValue.
        view.setOnClickListener {
            if (!isEnabled) return@setOnClickListener
            viewBinding?.etAmount?.setText(item.value.toString().removeEndZero())

        }
        return view
    }

    /**
     * Returns true when the cell count differs, or when any cell's text or stored selection tag
     * differs from what initSuggesting would produce for that index.
     */
    private fun suggestingIsChange(items: List<SuggestingItem>): Boolean {
        if (items.size != (viewBinding?.linearCells?.childCount ?: 0))
            return true

        items.indices.forEach { index ->
            val view = viewBinding?.linearCells?.getChildAt(index) as? TextView ?: return@forEach
            val item = items.getOrNull(index) ?: return@forEach
            val valueItem = if (item.type == ESaggestingItem.MAX) {
                context.getString(item.type.title)
            } else {
                item.value.toString().removeEndZero()
            }
            if (view.text.toString() != valueItem || view.tag as? Boolean != item.isSelected)
                return true
        }

        // Reached only when every cell matches, so an empty list with no cells counts as
        // unchanged.
        return false
    }

    /**
     * Sets every cell back to the unselected background but leaves its tag alone, so the next
     * suggestingIsChange still compares against the selection from the last rebuild.
     */
    private fun clearSelection() {
        viewBinding?.linearCells?.children?.forEach {
            it.background =
                ContextCompat.getDrawable(context, R.drawable.bg_sugesting_not_select)
        }
    }

    fun closeKeyboard() {
        hideKeyboard(context, viewBinding?.etAmount)
    }

    /**
     * Shows the error after 0 ms when isOpen is true and after 250 ms otherwise; the delayed block
     * captures showErrorToken so a hideError in the meantime cancels it.
     */
    private fun showError(text: String, isOpen: Boolean) {
        val token = showErrorToken
        postDelayed({
            // A hideError called during the delay has bumped the token, so this stale show stops
            // here.
            if (token != showErrorToken) return@postDelayed
            // When the same text is already shown, the strip is left alone rather than animated
            // from zero again.
            if (isShowError && viewBinding?.tvError?.text == text) return@postDelayed
            isShowError = true
            // A running hide is stopped so it cannot shrink the strip while this show grows it.
            animatorHideErrorSet.cancel()
            viewBinding?.tvError?.text = text
            val valueAnimator =
                ValueAnimator.ofInt(0, getErrorHeight())
            valueAnimator.addUpdateListener { animation ->
                viewBinding?.frameError?.let {
                    // Setting layoutParams to itself after changing height asks for a new layout,
                    // so each animation frame resizes the strip.
                    it.layoutParams.height =
                        animation.animatedValue as Int
                    it.layoutParams = it.layoutParams
                }
            }

            //setup animator set
            animatorShowErrorSet.cancel()
            // A new set is built each time, after the old one is cancelled, so only the latest
            // value animator drives the height.
            animatorShowErrorSet = AnimatorSet()
            animatorShowErrorSet.duration = 300
            animatorShowErrorSet.playTogether(valueAnimator)
            animatorShowErrorSet.start()

        }, if (isOpen) 0 else 250)

    }

    private fun hideError() {
        // hideError returns at once when no error is shown, so repeated Data states do nothing.
        // Starting it cancels a show that is still running or still waiting for its delay.
        showErrorToken++
        if (!isShowError) return
        // The shrink starts from the strip's current measured height, so hiding in the middle of a
        // show continues from where the show stopped.
        isShowError = false
        animatorShowErrorSet.cancel()
        val valueAnimator =
            ValueAnimator.ofInt(
                viewBinding?.frameError?.height ?: 0, 0

            )
        valueAnimator.addUpdateListener { animation ->
            viewBinding?.frameError?.let {
                it.layoutParams.height =
                    animation.animatedValue as Int
                it.layoutParams = it.layoutParams
            }
        }

        //setup animator set
        animatorHideErrorSet.duration = 300
        animatorHideErrorSet.playTogether(valueAnimator)
        animatorHideErrorSet.start()
    }

    /**
     * Adds the line height from the font metrics times the line count plus the vertical paddings;
     * e.g. top -20.4 rounds to -20 and bottom 5.2 to 5, giving 25 px per line, so 2 lines with
     * paddings of 8, 8 and 4 give 50 + 20 = 70 px.
     */
    private fun getErrorHeight(): Int {
        val text = viewBinding?.tvError ?: return 0
        // lineCount is 0 until the text has been laid out, which gives a height of paddings only.
        val lines = text.lineCount
        val textHeight = (text.paint?.fontMetrics?.bottom?.roundToInt()
            ?: 0) - (text.paint?.fontMetrics?.top?.roundToInt() ?: 0)
        return textHeight * lines + text.paddingTop + text.paddingBottom + (viewBinding?.frameError?.paddingBottom
            ?: 0)

    }

    //Языковая поддержка

    fun applyTransifexLanguage() {
        // Reloads the hint and the static labels from string resources so they follow a change of
        // language; the place button label is reset to the default place-bet text whatever the
        // button state.
        viewBinding?.etAmount?.hint = context.getString(bet.vulkan.R.string.mini_betslip__hint_amount)
        viewBinding?.potentialWin?.text = context.getString(bet.vulkan.R.string.mini_betslip__pontial_win)
        viewBinding?.tvPlaceBet?.text = context.getString(bet.vulkan.R.string.mini_betslip__blace_bet)
        viewBinding?.totalValue?.text = context.getString(bet.vulkan.R.string.mini_betslip__tptal_odds)
        viewBinding?.tvSystem?.text = context.getString(bet.vulkan.R.string.bets_history__system)
    }

    /**
     * Only called from setEnabled; besides enabling the row it colours the value and arrow white
     * when enabled and grey when disabled.
     */
    private fun setEnableSystem(isEnable: Boolean) {
        viewBinding?.frameSystem?.isEnabled = isEnable
        if (isEnable) {
            viewBinding?.tvSystemValue?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.primary_white
                )
            )
           viewBinding?.ivSystemArrow?.setColorFilter(
               ContextCompat.getColor(
                   context, R.color.primary_white
               )
               )

        } else {
            viewBinding?.tvSystemValue?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.grey_700
                )
            )
            viewBinding?.ivSystemArrow?.setColorFilter(
                ContextCompat.getColor(
                    context, R.color.grey_700
                )
            )


        }
    }

    /**
     * Grows the total-odds row from 0 to 24dp in height and its top margin from 0 to 16dp over 300
     * ms; the row is made visible when the animation starts.
     */
    private fun showTotalOdds() {

        if (isShowTotalOdds) return
        isShowTotalOdds = true
        // A new set per call, so nothing is left over from an earlier run.
        val animationSet = AnimatorSet()
        val sizeAnimator = ValueAnimator.ofInt(0, TOTAL_ODDS_HEIGHT.dpToPx(context))
        sizeAnimator.addUpdateListener {
            viewBinding?.flowTotal?.let { view ->
                view.layoutParams.height = it.animatedValue as Int
                view.layoutParams = view.layoutParams
            }
        }

        val marginAnimator = ValueAnimator.ofInt(0, TOTAL_ODDS_MARGIN.dpToPx(context))
        marginAnimator.addUpdateListener {
            viewBinding?.flowTotal?.let { view ->
                view.setMarginTop(it.animatedValue as Int)
            }
        }

//        set setup time
        animationSet.duration = 300

        animationSet.playTogether(sizeAnimator, marginAnimator)


        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewBinding?.flowTotal?.let { view ->
                    view.visibleOrGone(true)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

//        start animation
        animationSet.start()
    }

    /**
     * The reverse of showTotalOdds: height and margin go back to 0, and the row is set to gone
     * only when the animation ends, so it shrinks while still visible.
     */
    private fun hideTotalOdds() {
        if (!isShowTotalOdds) return
        isShowTotalOdds = false
        val animationSet = AnimatorSet()
        val sizeAnimator = ValueAnimator.ofInt(TOTAL_ODDS_HEIGHT.dpToPx(context), 0)
        sizeAnimator.addUpdateListener {
            viewBinding?.flowTotal?.let { view ->
                view.layoutParams.height = it.animatedValue as Int
                view.layoutParams = view.layoutParams
            }
        }

        val marginAnimator =
            ValueAnimator.ofInt(TOTAL_ODDS_MARGIN.dpToPx(context), 0)
        marginAnimator.addUpdateListener {
            viewBinding?.flowTotal?.let { view ->
                view.setMarginTop(it.animatedValue as Int)
            }
        }

//        set setup time
        animationSet.duration = 300

        animationSet.playTogether(sizeAnimator, marginAnimator)

        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                viewBinding?.flowTotal?.let { view ->
                    view.visibleOrGone(false)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

//        start animation
        animationSet.start()
    }

    /**
     * Shrinks the system row from 32dp to 0 over 300 ms.
     */
    private fun hideSystem() {
        if (!isShowSystem) return
        isShowSystem = false
        val animatorSet = AnimatorSet()

        val sizeFrameAnimator = ValueAnimator.ofInt(FRAME_SYSTEM_HEIGHT.dpToPx(context), 0)

        sizeFrameAnimator.addUpdateListener {

            viewBinding?.frameSystem?.let { view ->
                view.layoutParams.height = it.animatedValue as Int
                view.layoutParams = view.layoutParams
            }
        }

        animatorSet.run {
            duration = 300
            playTogether(sizeFrameAnimator)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }


                // At the end the background's top margin is reset to 0 and the row is set to gone.
                override fun onAnimationEnd(animation: Animator) {
                    viewBinding?.frameBackground?.setMarginTop(0)
                    viewBinding?.frameSystem?.visibleOrGone(false)


                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The row turns transparent on the first frame; only showSystem puts alpha
                    // back to 1.
                    viewBinding?.frameSystem?.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

        animatorSet.start()
    }

    /**
     * Grows the system row from 0 to 32dp while animating the background's top margin, over 300
     * ms.
     */
    private fun showSystem() {
        if (isShowSystem) return

        isShowSystem = true
        val animatorSet = AnimatorSet()

        val sizeFrameAnimator = ValueAnimator.ofInt(0, FRAME_SYSTEM_HEIGHT.dpToPx(context))

        sizeFrameAnimator.addUpdateListener {

            viewBinding?.frameSystem?.let { view ->
                view.layoutParams.height = it.animatedValue as Int
                view.layoutParams = view.layoutParams

            }

        }

        // The margin is read from frameSystem's layout params but applied to frameBackground
        // below.
        val topMargin =
            (viewBinding?.frameSystem?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        // If that margin is larger than 8dp, the background goes from 8dp up to it; otherwise from
        // it to 8dp, e.g. a 0 margin gives 0 to 8dp and a 12dp margin gives 8dp to 12dp.
        val topAnimatorBackground: ValueAnimator = if (topMargin > DEFAULT_ITEM_MARGIN.dpToPx(
                context
            )
        ) {
            ValueAnimator.ofInt(
                DEFAULT_ITEM_MARGIN.dpToPx(context),
                topMargin
            )
        } else {
            ValueAnimator.ofInt(
                topMargin, DEFAULT_ITEM_MARGIN.dpToPx(
                    context
                )
            )
        }

        topAnimatorBackground.addUpdateListener {
            viewBinding?.frameBackground?.setMarginTop(it.animatedValue as Int)
        }

        animatorSet.run {
            duration = 300
            playTogether(sizeFrameAnimator, topAnimatorBackground)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The row is made visible on the first frame, but after a hideSystem its alpha
                    // is still 0, so it grows while transparent.
                    viewBinding?.frameSystem?.visibleOrGone(true)
                }


                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Full opacity comes back only when the grow finishes, which undoes the alpha
                    // 0 set by hideSystem.
                    viewBinding?.frameSystem?.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

        // No cancel is kept for this set, so a hideSystem started during the 300 ms runs alongside
        // it on the same row.
        animatorSet.start()
    }
}
