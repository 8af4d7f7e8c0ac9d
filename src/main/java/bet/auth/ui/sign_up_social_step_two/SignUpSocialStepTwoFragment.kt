/*
 * Second step of social sign-up: collects an email and either a currency (default product) or
 * terms and promotions checkboxes (UA product), then submits. Every user action becomes an Event
 * sent to the view model via setEvent. The fragment collects two flows: uiState, redrawn in full
 * on each emission, and effect, for one-off actions such as dialogs and navigation. onViewCreated
 * registers the back callback, wires the views, and only then starts collecting, so the first
 * state lands on configured widgets. Back presses send a sign-out event, and only closeScreen
 * actually leaves the screen.
 */
package bet.auth.ui.sign_up_social_step_two

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import bet.analytics.handlers.AnalyticEventHandler
import bet.auth.R
import bet.auth.databinding.FragmentSignUpSocialStepTwoBinding
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.utils.newGGBetUAInternalLink
import bet.core.utils.newInternalLink
import bet.core.visibleOrGone
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.core_ui.utils.hideKeyboard
import bet.core_ui.utils.textChangesFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SignUpSocialStepTwoFragment :
    BaseBindingFragment<FragmentSignUpSocialStepTwoBinding>() {

    /**
     * Koin builds the view model lazily, passing the email argument. A missing key gives "", but
     * with no arguments bundle at all the parameter is null.
     */
    private val signUpSocialStepTwoViewModel by viewModel<SignUpSocialStepTwoViewModel> {
        parametersOf(arguments?.getString(USER_EMAIL_KEY, ""))
    }

    /**
     * Enabled from the start, so a back press never pops the screen directly; it only asks the
     * view model to sign the user out.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            signUpSocialStepTwoViewModel.setEvent(SignUpSocialStepTwoContract.Event.SingOutUser)
        }
    }

    override fun getBinging(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = FragmentSignUpSocialStepTwoBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBackPressedCallback()
        initViews()
        initObservers()
    }

    private fun initBackPressedCallback() {
        // Registered with the view's lifecycle owner, so the dispatcher drops this callback when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initViews() {
        binding?.apply {

            // collectLatest drops work for older text once newer text arrives, and null emissions
            // are skipped, so the view model receives only non-null strings.
            with(etEmail) {
                isEnabled = true
                lifecycleScope.launch {
                    textChangesFlow(100L).collectLatest {
                        if (it != null) {
                            signUpSocialStepTwoViewModel.setEvent(SignUpSocialStepTwoContract.Event.EmailInput(it.toString()))
                        }
                    }
                }
            }

            // The first callback does nothing; tapping a link opens it in the in-app web route,
            // using the link title and its url as the end segment.
            tvTerms.movementMethod = newInternalLink(
                requireContext(),
                { },
                { title, url ->
                    destinationTo(MessageRoute.AppWebRoute(title = title, endSegment = url))
                })

            // Here the first callback flips the checkbox's current state, and links open the same
            // web route as the terms text.
            checkGGBetUaTermsConfirmation.setMoveInternal(
                newGGBetUAInternalLink(requireContext(),
                    {
                        checkGGBetUaTermsConfirmation.setCheckerState(!checkGGBetUaTermsConfirmation.getCurrentCheckState())
                    }) { title, url ->
                    destinationTo(MessageRoute.AppWebRoute(title = title, endSegment = url))
                })

            with(checkGGBetUaTermsConfirmation) {
                // Each check change, made by the user or by the toggle above, is forwarded to the
                // view model, which owns the flag.
                checkedState = {
                    signUpSocialStepTwoViewModel.setEvent(
                        SignUpSocialStepTwoContract.Event.GGBetUaTermsConfirmationStateChanged(
                            it
                        )
                    )
                }
            }

            with(checkGGBetUaPromotions) {
                checkedState = {
                    signUpSocialStepTwoViewModel.setEvent(
                        SignUpSocialStepTwoContract.Event.AgreePromotionsCheckChanged(
                            it
                        )
                    )
                }
            }

            etCurrency.setOnClickListener {
                signUpSocialStepTwoViewModel.setEvent(SignUpSocialStepTwoContract.Event.SelectCurrencyClicked)
            }

            tvSupport.setOnClickListener {
                signUpSocialStepTwoViewModel.setEvent(SignUpSocialStepTwoContract.Event.SupportButtonClicked)
            }
            // Assigning rather than OR-ing replaces any existing paint flags with underline alone.
            tvSupport.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            btnSignUp.setOnClickListener {
                // The keyboard is hidden before the event is sent, so it does not cover the
                // loading dialog or error that may follow.
                requireContext().hideKeyboard(etEmail)
                signUpSocialStepTwoViewModel.setEvent(SignUpSocialStepTwoContract.Event.SignUpButtonClicked)
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state is rendered product-specifically first. Any other state subtype still
            // gets the shared email and sign-up-process rendering below.
            signUpSocialStepTwoViewModel.uiState.collect { state ->
                when (state) {
                    is SignUpSocialStepTwoContract.GGBetState -> renderGGBetState(state)

                    is SignUpSocialStepTwoContract.GGBetUAState -> renderGGBetUaState(state)

                    else -> {}
                }
                setEmailData(state.emailData.email)
                renderSignUpProcessState(state.signUpProcessState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            signUpSocialStepTwoViewModel.effect.collect { effect -> handleEffect(effect) }
        }
    }

    /**
     * Default product layout: the currency picker and terms text are shown and the UA checkboxes
     * hidden. The currency and email error come straight from state.
     */
    private fun renderGGBetState(state: SignUpSocialStepTwoContract.GGBetState) {
        binding?.apply {
            tilCurrency.visibleOrGone(true)
            tvCurrencyTitle.visibleOrGone(true)
            tvTitleAsteriskCurrency.visibleOrGone(true)
            tvTerms.visibleOrGone(true)
            checkGGBetUaTermsConfirmation.visibleOrGone(false)
            checkGGBetUaPromotions.visibleOrGone(false)

            etCurrency.setText(state.currencyData.selectedCurrency)
            tilEmail.error = state.emailData.error?.getErrorMessage(requireContext())
        }
    }

    private fun renderGGBetUaState(state: SignUpSocialStepTwoContract.GGBetUAState) {
        binding?.apply {
            tilCurrency.visibleOrGone(false)
            tvCurrencyTitle.visibleOrGone(false)
            tvTitleAsteriskCurrency.visibleOrGone(false)
            tvTerms.visibleOrGone(false)
            checkGGBetUaTermsConfirmation.visibleOrGone(true)
            checkGGBetUaPromotions.visibleOrGone(true)

            // The checkboxes are driven from state, so the view model's flags stay the source of
            // truth after their own callbacks fire.
            checkGGBetUaTermsConfirmation.setCheckerState(state.termsConfirmation)
            checkGGBetUaPromotions.setCheckerState(state.promotionsEnabled)
            checkGGBetUaTermsConfirmation.setTextResource(R.string.g_g_auth__registration_agreement_ua)
            checkGGBetUaPromotions.setTextResource(R.string.g_g_auth__registration_ua_promotions)

            // This runs on every collected UA state whose confirmError is an AgreementError, so
            // each such emission shows the toast and error again.
            if (state.confirmError is ErrorProcess.AgreementError) {
                Toast.makeText(requireContext(), getString(R.string.error_terms_not_accept), Toast.LENGTH_SHORT).show()
                checkGGBetUaTermsConfirmation.showError()
            }

            tilEmail.error = state.emailData.error?.getErrorMessage(requireContext())
        }
    }

    /**
     * The guard matters because setText on identical text would still notify text listeners,
     * re-sending EmailInput and moving the cursor while the user types.
     */
    private fun setEmailData(email: String) {
        binding?.etEmail?.apply {
            if (email != text.toString()) {
                setText(email)
            }
        }
    }

    /**
     * Effects are one-shot; the currency dialog receives its list from the effect itself, not from
     * uiState.
     */
    private fun handleEffect(effect: SignUpSocialStepTwoContract.Effect) {
        when (effect) {
            is SignUpSocialStepTwoContract.Effect.ShowSelectCurrencyDialog -> showSelectCurrencyDialog(
                effect.currencyList
            )

            is SignUpSocialStepTwoContract.Effect.OpenSupportScreen -> openChatScreen()
            is SignUpSocialStepTwoContract.Effect.OpenHomeScreen -> openHomeScreen()
            is SignUpSocialStepTwoContract.Effect.CloseScreen -> closeScreen()
        }
    }

    /**
     * Idle hides the loading dialog and Loading shows it, tagged with this fragment's id. Error
     * hides it and puts the message under the email field. Success sends the reg_submit analytic
     * with success=1, then navigates.
     */
    private fun renderSignUpProcessState(signUpProcessState: SignUpSocialStepTwoContract.SignUpProcessState) {
        when (signUpProcessState) {
            is SignUpSocialStepTwoContract.SignUpProcessState.Idle -> LoadingDialog.hideLoadingDialog(
                parentFragmentManager
            )

            is SignUpSocialStepTwoContract.SignUpProcessState.Loading -> LoadingDialog.show(
                parentFragmentManager, id
            )

            is SignUpSocialStepTwoContract.SignUpProcessState.Success -> {
                AnalyticEventHandler.sendAnalytic(
                    clazz = this,
                    name = "reg_submit",
                    params = hashMapOf("success" to 1),
                )
                // The UA product always goes to KYC, marked as coming from sign-up. Other products
                // route by gambling type: for example, BETTING opens Bets(true). Any other type
                // triggers no navigation.
                when (getProductType()) {
                    EProductType.GGBET_UA -> destinationTo(
                        MessageRoute.KYCRoute(
                            fromSignUp = true
                        )
                    )

                    else -> {
                        when (signUpProcessState.gamblingType) {
                            EGamblingType.MIXED -> destinationTo(MessageRoute.Home(afterLoginRoute = true))
                            EGamblingType.BETTING -> destinationTo(MessageRoute.Bets(true))
                            EGamblingType.CASINO -> destinationTo(
                                MessageRoute.CasinoScreenRoute(
                                    afterLoginRoute = true
                                )
                            )

                            else -> {}
                        }
                    }
                }
            }

            is SignUpSocialStepTwoContract.SignUpProcessState.Error -> {
                LoadingDialog.hideLoadingDialog(parentFragmentManager)
                binding?.tilEmail?.error = signUpProcessState.error.getErrorMessage(requireContext())
            }
        }

    }

    /**
     * The dialog pre-selects whatever the currency field currently shows. A null pick is sent as
     * an empty title.
     */
    private fun showSelectCurrencyDialog(currencyList: List<SelectItemData>) {
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = currencyList,
            title = getString(R.string.g_g_auth__select_your_currency),
            selectItemTitle = binding?.etCurrency?.text.toString()
        ) {
            signUpSocialStepTwoViewModel.setEvent(
                SignUpSocialStepTwoContract.Event.NewCurrencySelected(
                    it?.title ?: ""
                )
            )
        }
    }

    private fun openHomeScreen() {
        destinationTo(MessageRoute.Home(afterLoginRoute = true))
    }

    private fun openChatScreen() {
        destinationTo(MessageRoute.SupportChat)
    }

    private fun closeScreen() {
        // The callback must be disabled first. Otherwise the dispatcher would hand this back press
        // to it again, sending another sign-out event instead of leaving the screen.
        onBackPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * Bundle key under which the caller passes the email that the view model factory reads.
         */
        const val USER_EMAIL_KEY = "user_email"
    }
}
