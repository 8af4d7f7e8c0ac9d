/*
 * Drives a two-step money screen for deposits and withdrawals: the user enters an amount, picks a
 * payment method and, for withdrawals, enters a card number before the view model is asked to pay.
 * User input flows one way into DepositPayoutViewModel, and the screen is redrawn only from the
 * state and side effects it collects in subscribeUpdates. Each DepositPayoutState.Data is routed
 * by its PaymentSubState to one of three bind functions, and each shows only its own section.
 * Payment links open in a Custom Tab when a browser package was found in onViewCreated, otherwise
 * in a web view dialog. The tab service bound in onViewCreated is released in onDestroy.
 */
package bet.ui.fragments.deposit

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseBindingMainFragment

import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.utils.hideKeyboard
import bet.core_ui.utils.showKeyboard
import bet.databinding.FragmentDepositPayoutBinding
import bet.payment.enums.EPaymentType
import bet.payment.getPackageBrowserName
import bet.payment.ui.DefaultWebViewDialog
import bet.ui.adapters.payment.PaymentMethodsAdapter
import bet.ui.side_effect.DepositPayoutSideEffect
import bet.ui.state.DepositPayoutState
import bet.ui.state.PaymentSubState
import bet.ui.state.PaymentSubStateType
import bet.utils.disableCopyCut
import bet.utils.removeEndZero

import com.redmadrobot.inputmask.MaskedTextChangedListener

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.math.min

/**
 * The base class supplies binding (null outside the view's lifetime), closeCurrentFragment and
 * destinationTo, and calls getBinging and onViewCreated.
 */
class DepositPayoutFragment : BaseBindingMainFragment<FragmentDepositPayoutBinding>() {

    /**
     * Lazy, so the same connection object is passed to bindCustomTabsService and later to
     * unbindService.
     */
    private val connection: CustomTabsServiceConnection by lazy { createCustomTabService() }
    /**
     * Set and cleared only by the service connection callbacks and onDestroy; bindCustomTabService
     * checks it so it binds at most once while connected.
     */
    private var clientTab: CustomTabsClient? = null
    /**
     * Null until the tab service connects; startCustomTab launches the tab either way and only
     * skips the mayLaunchUrl hint.
     */
    private var sessionTab: CustomTabsSession? = null
    /**
     * True only when bindCustomTabsService reported success, so onDestroy never unbinds a
     * connection that was not bound.
     */
    private var isTabServiceBound = false
    /**
     * Holds the pending delayed validation from startValidateTimer so a newer amount can cancel
     * it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only for withdrawals; onDestroy removes it from etCard.
     */
    private var cardMascListener: MaskedTextChangedListener? = null

    /**
     * Null means no Custom Tabs browser was chosen, so payment links go to startWebView and the
     * redirect result listener is used instead.
     */
    private var packageBrowser: String? = null

    /**
     * The payment type and blocked flag come from the fragment arguments under the companion keys,
     * so both must be put there before the fragment is shown.
     */
    private val viewModel: DepositPayoutViewModel by viewModel {
        parametersOf(
            EPaymentType.fromString(requireArguments().getString(PAYMENT_TYPE)),
            requireArguments().getBoolean(PAYMENT_BLOCKED)
        )
    }

    companion object {
        const val PAYMENT_TYPE = "PAYMENT_TYPE"
        const val PAYMENT_BLOCKED = "PAYMENT_BLOCKED"
    }

    /**
     * Forwards the tapped payment method to the view model; the new selection comes back through
     * the state stream.
     */
    private val paymentMethodsAdapter = PaymentMethodsAdapter {
        viewModel.clickPaymentMethod(it)
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentDepositPayoutBinding.inflate(inflater, container, attachToParent)

    /**
     * Sets up listeners once per view, chooses how payment links will open, and only then starts
     * collecting state.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        handleBackPressed()

        val context = requireContext()
        packageBrowser = getPackageBrowserName(context)
        binding?.let { fragmentBinding ->
            fragmentBinding.etAmount.apply {
                // Focus and the keyboard are requested after layout, when the field can actually
                // take focus.
                doOnLayout {
                    fragmentBinding.etAmount.requestFocus()
                    requireContext().showKeyboard(fragmentBinding.etAmount)
                }
                disableCopyCut()
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Trims the amount to two digits after the separator. A dot takes
                        // priority; a comma is used only when no dot exists.
                        s?.let { textAmount ->
                            val indexSeparator = textAmount.indexOf(".")
                            val indexSeparatorComma = textAmount.indexOf(",")

                            val separator = if (indexSeparator < 0) {
                                indexSeparatorComma
                            } else {
                                indexSeparator
                            }

                            // keep at most two digits after the decimal separator
                            if (separator > 0) {
                                // Trace "12.345": lastIndex 5, separator 2 < 3, so the text
                                // becomes subSequence(0, min(5, 5)) = "12.34". For "12.34", 2 < 2
                                // fails and the text passes through. A separator at index 0, as in
                                // ".555", is never trimmed.
                                if (textAmount.lastIndex - 2 > 0 && separator < textAmount.lastIndex - 2) {
                                    // setText fires this watcher again with the trimmed text, and
                                    // that second pass reports the amount. The return below keeps
                                    // the over-long value from reaching the view model.
                                    fragmentBinding.etAmount.setText(
                                        textAmount.subSequence(
                                            0,
                                            min(
                                                separator + 3,
                                                textAmount.lastIndex
                                            )
                                        )
                                    )
                                    // setText puts the cursor at the start, so it is moved back to
                                    // the end for continued typing.
                                    fragmentBinding.etAmount.setSelection(fragmentBinding.etAmount.text.length)
                                    return
                                }
                            }
                            viewModel.amountChanged(textAmount.toString())
                        }
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                })
            }

            // A chosen suggestion goes to the view model directly; the field is refilled when
            // bindInputAmountData sees a new amount.
            fragmentBinding.saggestionViewer.setOnSelectListener { sugester ->
                viewModel.amountChanged(sugester.value.toString())
            }

            // Initial handler only; bindInputAmountData replaces it on every amount state.
            fragmentBinding.btnNext.setOnClickListener {
                viewModel.clickPayment()
            }

            // The card mask is installed only for withdrawals, since deposits never show the card
            // step.
            if (requireArguments().getString(PAYMENT_TYPE) == EPaymentType.WITHDRAWAL.name) {
                val hint = "0000 0000 0000 0000"

                cardMascListener = MaskedTextChangedListener.installOn(
                    fragmentBinding.etCard,
                    "[0000] [0000] [0000] [0000]",
                    autoskip = true,
                    valueListener = object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            // The hint view shows the unfilled rest of the placeholder. Example:
                            // formattedValue "1234 5" has length 6, so the hint shows "000 0000
                            // 0000".
                            fragmentBinding.etCardHint.setText(hint.substring(formattedValue.length))
                            // The view model gets the bare digits without spaces, which
                            // bindInputCardData later checks for a length of 16.
                            viewModel.cardChanged(extractedValue)
                        }
                    }
                )
            }

            // A long press on the hint pastes the first clipboard item into etCard. The press is
            // always consumed, even when the clipboard is empty.
            fragmentBinding.etCardHint.setOnLongClickListener {
                val clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                val clipData =
                    (if (clipBoard is ClipboardManager) clipBoard else null)?.primaryClip
                clipData?.getItemAt(0)?.text?.let {
                    fragmentBinding.etCard.setText(it.toString())
                }

                return@setOnLongClickListener true
            }

            fragmentBinding.etCardHint.setOnClickListener {
                fragmentBinding.etCard.requestFocus()
                requireContext().showKeyboard(fragmentBinding.etCard)
            }

        }

        // With a browser package, the Custom Tabs service is bound in advance. Without one, the
        // end of a payment is reported through a fragment result under "REDIRECT_URL_RESULT".
        packageBrowser?.let {
            context?.bindCustomTabService(it)
        } ?: run {
            parentFragmentManager.setFragmentResultListener(
                "REDIRECT_URL_RESULT", viewLifecycleOwner
            ) { _, _ -> viewModel.paymentEnded() }
        }

        subscribeUpdates()
    }

    /**
     * Public entry point that lets other code report the end of a payment to the view model.
     */
    fun paymentEnded() {
        viewModel.paymentEnded()
    }

    private fun subscribeUpdates() {
        // Loading hides the content and shows the progress bar. Any other state shows the content,
        // and Data then picks the section to show.
        viewModel.state.collectState(this) { state ->
            binding?.let {
                it.flContent.isVisible = state !is DepositPayoutState.Loading
                it.progressBar.root.isVisible = state is DepositPayoutState.Loading
            }

            if (state is DepositPayoutState.Data) {
                val data = state
                binding?.let {
                    // This back callback is replaced by bindInputAmountData while the amount step
                    // is shown; both callbacks use the same test on onBackPressed.
                    it.toolBar.bindSimpleToolbar(
                        titleResId = if (data.type == EPaymentType.DEPOSIT) R.string.profile__deposit else R.string.payout__withdraw,
                        isBackButtonVisible = true,
                        onBackPressed = { checkAndCloseScreen() }
                    )

                    it.clAmountContent.isVisible = data.paymentState is PaymentSubState.InputAmount
                    it.clCardContent.isVisible = data.paymentState is PaymentSubState.InputCard
                    it.layoutStates.root.isVisible = data.paymentState is PaymentSubState.PaymentStatus
                }
                // Exactly one bind function runs per Data emission, chosen by the current step.
                when (data.paymentState) {
                    is PaymentSubState.InputAmount -> bindInputAmountData(data)
                    is PaymentSubState.InputCard -> bindInputCardData(data)
                    is PaymentSubState.PaymentStatus -> bindStatusesData(data)
                }

                binding?.tvMessageCard?.isVisible = data.message
                binding?.tvMessageAmount?.isVisible = data.message

                // This when is used as a value and has no else branch, so it must cover every
                // EPaymentType.
                val messageId = when (data.type) {
                    EPaymentType.DEPOSIT -> R.string.deposit__message
                    EPaymentType.WITHDRAWAL -> R.string.payout__message
                }

                binding?.tvMessageCard?.setText(messageId)
                binding?.tvMessageAmount?.setText(messageId)
            }

            // An unauthenticated state closes the screen.
            when (state) {
                is DepositPayoutState.UnAuth -> closeCurrentFragment()
                else -> Unit
            }
        }

        // Side effects are one-off actions and are handled apart from the redrawn state.
        viewModel.sideEffect.collectState(this) { sideEffect ->
            when (sideEffect) {
                is DepositPayoutSideEffect.PaymentLink -> {
                    val url = sideEffect.link
                    // Uses the browser chosen in onViewCreated when there is one, otherwise an
                    // in-app dialog.
                    packageBrowser?.let {
                        startCustomTab(url, it)
                    } ?: run { startWebView(url) }
                }
                is DepositPayoutSideEffect.ShowError -> {
                    Toast.makeText(
                        requireContext(),
                        sideEffect.error.getErrorMessage(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is DepositPayoutSideEffect.MinMaxError -> {
                    // Out-of-range errors offer the support chat or closing the screen; either
                    // button also dismisses the dialog.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.payout__something_error)
                        .setMessage(if (sideEffect.type == EPaymentType.DEPOSIT)
                            R.string.payout__something_error_deposit_description else
                            R.string.payout__something_error_payout_description)
                        .setPositiveButton(R.string.payout__open_support) { _, _ ->
                            destinationTo(MessageRoute.SupportChat)
                        }
                        .setNegativeButton(R.string.g_g_common__close) { _, _ ->
                            closeCurrentFragment()
                        }
                        .show()
                }
                else -> Unit
            }
        }
    }

    /**
     * Redraws the amount step. It runs on every Data emission in this step, so every write below
     * must be safe to repeat.
     */
    private fun bindInputAmountData(data: DepositPayoutState.Data) {
        binding?.let { binding ->
            binding.clAmountContent.isVisible = true
            binding.clCardContent.isVisible = false
            binding.progressBar.root.isVisible = false
            binding.layoutStates.root.isVisible = false
            binding.btnNext.isVisible = true

            // The layout manager and adapter are attached only once; later emissions just push new
            // data.
            if (binding.rvMethods.adapter == null) {
                binding.rvMethods.apply {
                    // Exactly three methods get three columns; any other count uses two.
                    layoutManager = GridLayoutManager(
                        requireContext(),
                        if (data.paymentMethods.size == 3) 3 else 2,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter = paymentMethodsAdapter
                }
            }

            paymentMethodsAdapter.setData(data.paymentMethods)

            // The method list is hidden when there is only one method or none.
            binding.rvMethods.isVisible = data.paymentMethods.size > 1

            // Unparseable or empty amounts count as 0, so an empty field gives 0 and skips the
            // delayed red highlight.
            val amount = data.amount.removeEndZero().toFloatOrNull() ?: 0f
            val minAmount = data.minAmount.removeEndZero().toFloatOrNull() ?: 0f
            val maxAmount = data.maxAmount.removeEndZero().toFloatOrNull() ?: 0f

            binding.toolBar.bindSimpleToolbar(
                titleResId = if (data.type == EPaymentType.DEPOSIT) R.string.profile__deposit else R.string.payout__withdraw,
                isBackButtonVisible = true,
                onBackPressed = { if (!viewModel.onBackPressed()) closeCurrentFragment() }
            )

            binding.tvAmountTitle.setText(getString(if (data.type == EPaymentType.DEPOSIT) R.string.deposit__deposit_title else R.string.payout__payout_amount_title))

            binding.tvCurrency.setText(data.currencyCode)

            // Writing only when the text differs stops the watcher above from calling
            // amountChanged again with the same value and moving the cursor.
            if (binding.etAmount.text.toString() != data.amount) {
                binding.etAmount.setText(data.amount)
                binding.etAmount.setSelection(data.amount.length)
            }
            binding.tvMinMaxAmount.setText(
                getString(
                    if (data.type == EPaymentType.DEPOSIT) R.string.deposit__min_max_amount
                    else R.string.payout__min_max_amount,
                    data.minAmount,
                    data.currencyCode,
                    data.maxAmount,
                    data.currencyCode
                )
            )
            binding.saggestionViewer.initSuggesting(data.suggesters, data.currencyCode)
            // Suggestions are filled for both types but shown only for deposits.
            binding.saggestionViewer.isVisible = data.type == EPaymentType.DEPOSIT

            // The button follows the range at once, while the text highlight waits for the timer.
            // Example: min 10, max 500, amount 5 gives a disabled button.
            binding.btnNext.isEnabled = amount in minAmount..maxAmount
            startValidateTimer(
                checkNumber = amount,
                minNumber = minAmount,
                maxNumber = maxAmount
            )

            binding.btnNext.backgroundTintList =
                AppCompatResources.getColorStateList(
                    requireContext(),
                    if (data.type == EPaymentType.DEPOSIT) R.color.bg_payment_button_color_selector
                    else R.color.bg_payout_button_color_selector
                )

            binding.btnNext.setText(getString(if (data.type == EPaymentType.DEPOSIT) R.string.profile__deposit else R.string.payout__withdraw))
            // Deposits pay straight from this step. Withdrawals move to the card step and focus
            // the card field.
            binding.btnNext.setOnClickListener {
                if (data.type == EPaymentType.DEPOSIT) {
                    viewModel.clickPayment()
                } else {
                    viewModel.clickNext()
                    binding.etCard.requestFocus()
                    requireContext().showKeyboard(binding.etCard)
                }
            }
        }
    }

    /**
     * Redraws the card step for withdrawals.
     */
    private fun bindInputCardData(data: DepositPayoutState.Data) {
        binding?.let { binding ->
            binding.clAmountContent.isVisible = false
            binding.clCardContent.isVisible = true
            binding.progressBar.root.isVisible = false
            binding.btnNext.isVisible = true

            // Fills the field from state only while it is empty, so the user's typing is never
            // overwritten by a later emission.
            if (binding.etCard.text.isEmpty()) {
                binding.etCard.setText(data.cardData)
            }

            // Needs all 16 digits and no card error; a valid but short number keeps the button
            // off.
            binding.btnNext.isEnabled =
                data.cardErrorMessageId == null && data.cardData.length == 16
            binding.btnNext.setText(getString(R.string.payout__withdraw))

            binding.btnNext.setOnClickListener {
                viewModel.clickWithdraw()
            }

            binding.ivVisa.isVisible = data.visaVisible
            binding.ivMastercard.isVisible = data.masterCardVisible

            binding.ivVisa.setImageResource(if (data.isVisa) R.drawable.ic_visa_active else R.drawable.ic_visa_inactive)
            binding.ivMastercard.setImageResource(if (data.isMastercard) R.drawable.ic_mastercard_active else R.drawable.ic_mastercard_inactive)

            // The error text is set only when there is one, and the view is hidden otherwise.
            data.cardErrorMessageId?.let { binding.tvCardError.setText(it) }
            binding.tvCardError.isVisible = data.cardErrorMessageId != null
        }
    }

    /**
     * Shows the result screen, hides the input sections and keyboard, and configures the buttons
     * from the PaymentSubStateType flags.
     */
    private fun bindStatusesData(data: DepositPayoutState.Data) {
        binding?.clAmountContent?.isVisible = false
        binding?.layoutStates?.root?.isVisible = true
        binding?.clCardContent?.isVisible = false
        binding?.progressBar?.root?.isVisible = false
        binding?.btnNext?.isVisible = false

        requireContext().hideKeyboard(binding?.etAmount)

        (data.paymentState as? PaymentSubState.PaymentStatus)?.let { paymentState ->
            val type = paymentState.type
            binding?.layoutStates?.let { layoutState ->
                layoutState.progressBarPaymentState.isVisible = type.isLoader
                layoutState.ivPaymentState.isVisible = type.imageId != null
                type.imageId?.let { imageId ->
                    layoutState.ivPaymentState.setImageResource(imageId)
                }

                layoutState.tvPaymentStateTitle.setText(type.titleId)
                layoutState.tvPaymentStateDescription.setText(type.descriptionId)

                // The main button shows when any of the four flags is set; the second button shows
                // only for isButtonTransaction.
                layoutState.btnPaymentStateAction.isVisible =
                    type.isButtonMakeBets || type.isButtonTryAgain || type.isButtonTransaction || type.isButtonResetScreen
                layoutState.btnPaymentStateAlternativeAction.isVisible =
                    type.isButtonTransaction

                // Goes to transaction history when isButtonMakeBets is set, otherwise to bets.
                // This mirrors the labels set below.
                layoutState.btnPaymentStateAlternativeAction.setOnClickListener {
                    closeCurrentFragment()
                    destinationTo(if (type.isButtonMakeBets) MessageRoute.TransactionHistory else MessageRoute.BetsWithoutRecreate)
                }

                // Checked in order: make bets, then transactions, then try again, then reset. The
                // first flag set wins.
                layoutState.btnPaymentStateAction.setOnClickListener {
                    if (type.isButtonMakeBets) {
                        closeCurrentFragment()
                        destinationTo(MessageRoute.BetsWithoutRecreate)
                    } else if (type.isButtonTransaction) {
                        closeCurrentFragment()
                        destinationTo(MessageRoute.TransactionHistory)
                    } else if (type.isButtonTryAgain) {
                        viewModel.clickPayment()
                    } else if (type.isButtonResetScreen) {
                        viewModel.reset()
                    }
                }

                layoutState.btnPaymentStateAlternativeAction.setText(if (type.isButtonMakeBets) R.string.deposit__transactions else R.string.bet_tournament_make_bets)
                // Both try again and reset states get the "try again" label.
                layoutState.btnPaymentStateAction.setText(
                    when {
                        type.isButtonMakeBets -> R.string.bet_tournament_make_bets
                        type.isButtonTransaction -> R.string.deposit__transactions
                        else -> R.string.deposit__try_again
                    }
                )

                // The amount rows are shown only for MIN_AMOUNT_ERROR, but their text is filled
                // for every status. FROM_HTML_MODE_LEGACY renders the markup held in these string
                // resources.
                layoutState.llAmounts.isVisible = type == PaymentSubStateType.MIN_AMOUNT_ERROR
                layoutState.tvPaymentStateBalance.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.payout__min_amount_error_balance,
                        paymentState.balance,
                        data.currencyCode,
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
                layoutState.tvPaymentStateAvailableAmount.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.payout__min_amount_error_available,
                        paymentState.availablePayout,
                        data.currencyCode,
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                layoutState.tvPaymentStateMinAmount.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.payout__min_amount_error_min,
                        paymentState.minPayout, data.currencyCode
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
    }

    /**
     * Debounces the range highlight: each call cancels the earlier timer and resets the text to
     * normal grey. After one second without another call, out-of-range amounts turn red and both
     * texts turn bold.
     */
    private fun startValidateTimer(
        checkNumber: Float,
        minNumber: Float,
        maxNumber: Float,
    ) {
        timer?.cancel()

        binding?.let { binding ->
            binding.tvMinMaxAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
            binding.tvMinMaxAmount.setTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.default_font_family),
                Typeface.NORMAL
            )

            binding.tvAmountTitle.setTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.default_font_family),
                Typeface.NORMAL
            )

            // A zero amount, which includes an empty field, stays neutral and starts no timer.
            if (checkNumber == 0f) return

            // Equal duration and interval mean a single onFinish after 1000 ms, while onTick is
            // ignored. Example: min 10, max 500, typing "5" turns red after a second, unless "50"
            // follows in time and restarts the wait.
            timer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit
                override fun onFinish() {
                    val isValidNumber = minNumber <= checkNumber && checkNumber <= maxNumber
                    binding.tvMinMaxAmount.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isValidNumber) R.color.grey_500 else R.color.red_200
                        )
                    )

                    binding.tvMinMaxAmount.setTypeface(
                        ResourcesCompat.getFont(requireContext(), R.font.default_font_family),
                        Typeface.BOLD
                    )
                    binding.tvAmountTitle.setTypeface(
                        ResourcesCompat.getFont(requireContext(), R.font.default_font_family),
                        Typeface.BOLD
                    )
                }
            }.start()
        }
    }

    /**
     * Used when no browser package is known; the end of the payment then comes through the
     * REDIRECT_URL_RESULT listener.
     */
    private fun startWebView(url: String) {
        DefaultWebViewDialog.showDialog(
            fm = parentFragmentManager,
            url = url,
        )
    }

    /**
     * Launches even if the service never connected; sessionTab is then null and only the preload
     * hint is skipped.
     */
    private fun startCustomTab(url: String, packageBrowser: String) {
        context?.let { context ->
            sessionTab?.mayLaunchUrl(url.toUri(), null, null)
            CustomTabsIntent.Builder()
                .setUrlBarHidingEnabled(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder().setToolbarColor(
                        ContextCompat.getColor(
                            context,
                            R.color.surface_middle
                        )
                    ).build()
                )
                .setColorSchemeParams(
                    CustomTabsIntent.COLOR_SCHEME_DARK,
                    CustomTabColorSchemeParams.Builder().setToolbarColor(
                        ContextCompat.getColor(
                            context,
                            R.color.surface_middle
                        )
                    ).build()
                )
                .build().also {
                    // Forces the tab to open in the browser whose service was bound, not in the
                    // system default.
                    it.intent.setPackage(packageBrowser)
                }
                .launchUrl(context, url.toUri())
        }
    }

    /**
     * On connect, warms up the browser and opens a session that startCustomTab uses for
     * mayLaunchUrl; on disconnect, both references are dropped.
     */
    private fun createCustomTabService(): CustomTabsServiceConnection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            clientTab = client
            clientTab?.warmup(0L)
            sessionTab = clientTab?.newSession(CustomTabsCallback())
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            clientTab = null
            sessionTab = null
        }
    }

    /**
     * Returns early while a client exists, so the service is bound at most once while connected.
     */
    private fun Context.bindCustomTabService(packageBrowser: String) {
        if (clientTab != null) return
        if (CustomTabsClient.bindCustomTabsService(
                this,
                packageBrowser,
                connection
            )
        ) {
            isTabServiceBound = true
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it goes away with the view and is not stacked
     * across view recreations.
     */
    private fun handleBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkAndCloseScreen()
            }
        })
    }

    /**
     * The view model is asked first and may consume back itself; the fragment closes only when it
     * returns false.
     */
    private fun checkAndCloseScreen() {
        if (!viewModel.onBackPressed()) {
            closeCurrentFragment()
        }
    }

    /**
     * Removes the card mask listener, stops any pending highlight, and unbinds the tab service
     * only if binding succeeded.
     */
    override fun onDestroy() {
        binding?.etCard?.removeTextChangedListener(cardMascListener)
        timer?.cancel()
        if (isTabServiceBound) {
            context?.unbindService(connection)
            isTabServiceBound = false
            clientTab = null
            sessionTab = null
        }
        super.onDestroy()
    }
}
