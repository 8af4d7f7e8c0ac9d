/*
 * Runs the sign-up screen as a thin view over SignUpViewModel: every user action becomes a
 * SignUpContract.Event passed to setEvent, and the fragment renders what comes back. Two flows are
 * collected for the view's lifetime: uiState, which is redrawn on every emission, and effect,
 * which carries one-shot dialogs, navigation and activity launches. Google and social sign-in
 * results come back through two activity-result launchers and are forwarded as events. After a
 * successful registration, biometric enrolment runs as a round trip: a dialog sends
 * BuildBiometricData, a BindBiometricData effect opens the prompt, and the prompt's cipher returns
 * as CryptBiometricData.
 */
package bet.auth.ui.sign_up

import android.app.Activity
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import bet.analytics.handlers.AnalyticEventHandler
import bet.auth.R
import bet.auth.common.contract.LoginBySocialContract
import bet.auth.common.model.SocialNetworksState
import bet.auth.databinding.FragmentSignUpBinding
import bet.auth.ui.views.LoginInputView
import bet.auth.ui.views.SocialLoginView
import bet.auth.utils.bindBiometricListener
import bet.auth.utils.currentBiometricState
import bet.auth.utils.getEncryptObject
import bet.source.mappers.getLoginTypesList
import bet.source.mappers.getPhonesList
import bet.auth.utils.showAuthenticate
import bet.core.visibleOrGone
import bet.core.errors.ErrorProcess
import bet.core.navigation.MessageRoute
import bet.core.utils.newGGBetUAInternalLink
import bet.core.utils.newInternalLink
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.core_ui.utils.hideKeyboard
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseBindingFragment<FragmentSignUpBinding>() {
    /**
     * Resolved lazily through Koin's viewModel delegate. Every listener, collector and dialog
     * callback in this fragment talks to this single instance.
     */
    private val signUpViewModel: SignUpViewModel by viewModel()

    /**
     * Local copy of the disabledPhoneRegistration LiveData value. It lets changeType drop
     * login-type switch requests without asking the view model.
     */
    private var isDisabledPhoneRegistration = false
    /**
     * Kept in a field so the failed callback created in bindEncryptBiometric can cancel the same
     * prompt it belongs to.
     */
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, as the Activity Result API requires. Only RESULT_OK forwards anything; every
     * other result code is just logged.
     */
    private val googleActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The unresolved Task is handed to the view model as it is, so reading the account
                // and handling its failure happen there.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                signUpViewModel.setEvent(
                    SignUpContract.Event.HandleGoogleLogin(task)
                )
            } else {
                Log.e(SignUpFragment::class.simpleName, "Google RESULT FAILURE")
            }
        }

    /**
     * A null result from LoginBySocialContract is dropped, so a cancelled social login sends no
     * event.
     */
    private val socialLoginResult =
        registerForActivityResult(LoginBySocialContract()) { result ->
            result?.let {
                signUpViewModel.setEvent(SignUpContract.Event.SocialTokenReceived(result))
            }
        }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentSignUpBinding.inflate(inflater, container, attachToParent)

    /**
     * initViews wires listeners and input flows first; initObservers then starts rendering state
     * onto those same views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initViews() {
        binding?.apply {
            cvLoginInput.showTitleAsterisk()
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // collectLatest cancels the handler for older text when newer text arrives, and null
            // emissions are skipped.
            viewLifecycleOwner.lifecycleScope.launch {
                cvLoginInput.textChangeFlow?.collectLatest {
                    it?.let {
                        signUpViewModel.setEvent(SignUpContract.Event.LoginInput(it.toString()))
                    }
                }
            }

            cvLoginInput.setEventListener(
                object : LoginInputView.LoginViewEventListener {
                    override fun changeType(currentType: ELoginType) {
                        // While phone registration is disabled, taps on the login-type switch are
                        // ignored and the type stays EMAIL, as forced in initObservers.
                        if (isDisabledPhoneRegistration) return
                        signUpViewModel.setEvent(
                            SignUpContract.Event.OnChangeLoginClicked(
                                currentType
                            )
                        )
                    }

                    override fun changePhoneCountry(currentCountry: String?) {
                        signUpViewModel.setEvent(SignUpContract.Event.OnChangeCountryClicked(currentCountry))
                    }

                }
            )

            socialLoginView.setSocialLoginListener(
                object : SocialLoginView.Listener {
                    override fun onGoogleLoginClicked() {
                        googleSignIn()
                    }

                    override fun onSocialButtonClicked(socialNetwork: String) {
                        signUpViewModel.setEvent(
                            SignUpContract.Event.OnSocialLoginButtonClicked(
                                socialNetwork
                            )
                        )
                    }

                }
            )

            passwordInputView.showTitleAsterisk()
            viewLifecycleOwner.lifecycleScope.launch {
                // Each password emission is converted with toString and sent as PasswordInput. The
                // latest value wins, as with the login field.
                passwordInputView.getPasswordTextFlow()?.collectLatest {
                    signUpViewModel.setEvent(SignUpContract.Event.PasswordInput(it.toString()))
                }
            }
            // The keyboard action on the password field takes the same path as the sign-up button,
            // including hiding the keyboard and sending analytics.
            passwordInputView.setPasswordInputListener {
                onSignUpButtonClick()
            }

            etCurrency.setOnClickListener {
                signUpViewModel.setEvent(SignUpContract.Event.SelectCurrencyClicked)
            }

            btnSingUp.setOnClickListener {
                onSignUpButtonClick()
            }

            tvSupport.setOnClickListener {
                signUpViewModel.setEvent(SignUpContract.Event.SupportButtonClicked)
            }
            tvSupport.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

            // Tapping plain text in the terms does nothing. Tapping a link sends click_terms and
            // opens the link's title and segment in the in-app web route.
            tvTerms.movementMethod = newInternalLink(
                requireContext(),
                emptyAction = {

                },
                destination = { title, segment ->
                    AnalyticEventHandler.sendAnalytic(this@SignUpFragment, "click_terms")
                    destinationTo(MessageRoute.AppWebRoute(title, null, segment))
                }
            )


            // In this variant a tap outside a link flips the checkbox, so the whole text acts as a
            // toggle, while links still open the web route.
            checkGGBetUaTermsConfirmation.setMoveInternal(
                newGGBetUAInternalLink(requireContext(),
                    {
                        checkGGBetUaTermsConfirmation.setCheckerState(
                            !checkGGBetUaTermsConfirmation.getCurrentCheckState()
                        )
                    },
                    destination = { title, segment ->
                        destinationTo(MessageRoute.AppWebRoute(title, null, segment))
                    }
                )
            )
            // Checkbox changes only reach the view model. renderGGBetUaState then writes the
            // state's values back into both checkboxes on the next render.
            checkGGBetUaTermsConfirmation.checkedState = { isChecked ->
                signUpViewModel.setEvent(SignUpContract.Event.GGBetUaTermsConfirmationStateChanged(isChecked))
            }

            checkGGBetUaPromotions.checkedState = { isChecked ->
                signUpViewModel.setEvent(SignUpContract.Event.AgreePromotionsCheckChanged(isChecked))
            }

        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A blocked state shows only the lock message. Otherwise the variant-specific part is
            // drawn first, then the shared part. renderCommonState shows the scroll view again and
            // hides the lock message, so leaving the blocked state restores the form.
            signUpViewModel.uiState.collect { state ->
                if (state.loginBlocked) {
                    renderLoginBlockedState()
                } else {
                    if (state is SignUpContract.SignUpState)
                        renderGGBetState(state)
                    else if (state is SignUpContract.SignUpUAState)
                        renderGGBetUaState(state)

                    renderCommonState(state)
                }

            }
        }

        // When phone registration becomes disabled, EMAIL is forced as the login type through the
        // normal NewLoginTypeSelected event, not by setting the view directly.
        signUpViewModel.disabledPhoneRegistration.observe(viewLifecycleOwner) { isDisabled ->
            isDisabledPhoneRegistration = isDisabled
            if (isDisabled) {
                signUpViewModel.setEvent(SignUpContract.Event.NewLoginTypeSelected(ELoginType.EMAIL))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected in a separate coroutine so that one-shot actions are handled
            // apart from state rendering.
            signUpViewModel.effect.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    private fun renderLoginBlockedState() {
        binding?.tvLockMessage?.visibleOrGone(true)
        binding?.scrollView?.visibleOrGone(false)
    }

    /**
     * Shows the currency picker and terms text, and hides both checkboxes. When currencyData is
     * null, the currency field keeps whatever text it already had.
     */
    private fun renderGGBetState(state: SignUpContract.SignUpState) {
        binding?.apply {
            tilCurrency.visibleOrGone(true)
            tvCurrencyTitle.visibleOrGone(true)
            tvTitleAsteriskCurrency.visibleOrGone(true)
            tvTerms.visibleOrGone(true)

            checkGGBetUaTermsConfirmation.visibleOrGone(false)
            checkGGBetUaPromotions.visibleOrGone(false)

            state.currencyData?.let {
                etCurrency.setText(it.selectedCurrency)
            }
        }
    }

    /**
     * The mirror of renderGGBetState: currency and terms are hidden and the two checkboxes are
     * shown, with their checked state and text set on every render.
     */
    private fun renderGGBetUaState(state: SignUpContract.SignUpUAState) {
        binding?.apply {
            tilCurrency.visibleOrGone(false)
            tvCurrencyTitle.visibleOrGone(false)
            tvTitleAsteriskCurrency.visibleOrGone(false)
            tvTerms.visibleOrGone(false)

            checkGGBetUaTermsConfirmation.visibleOrGone(true)
            checkGGBetUaPromotions.visibleOrGone(true)

            checkGGBetUaTermsConfirmation.setCheckerState(state.confirm21Years)
            checkGGBetUaPromotions.setCheckerState(state.promotionsEnabled)

            binding?.checkGGBetUaTermsConfirmation?.setTextResource(R.string.g_g_auth__registration_agreement_ua)
            binding?.checkGGBetUaPromotions?.setTextResource(R.string.g_g_auth__registration_ua_promotions)


            // The toast and the checkbox error appear each time a state carrying AgreementError is
            // rendered, not just once.
            if (state.confirmError is ErrorProcess.AgreementError) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_terms_not_accept),
                    Toast.LENGTH_SHORT
                ).show()
                checkGGBetUaTermsConfirmation.showError()
            }


        }
    }

    /**
     * Draws the parts shared by both state variants. It runs after the variant renderer on every
     * non-blocked state.
     */
    private fun renderCommonState(state: SignUpContract.State) {
        binding?.let {
            it.tvLockMessage.visibleOrGone(false)

            it.scrollView.visibleOrGone(true)

            it.cvLoginInput.setState(state.loginData)

            it.passwordInputView.setError(state.passwordData.error)

            // Android resource ids are never 0, so 0 here means no terms text and the current text
            // is left unchanged.
            if (state.termsTextResId != 0) {
                it.tvTerms.setText(state.termsTextResId)
            }
        }

        renderSocialNetworks(state.socialNetworksState)

        renderSignUpProcessState(state.signUpProcessState)
    }

    /**
     * Loading shows the loader. Data hides it and builds buttons only when the list is non-empty.
     * Error hides it and shows a generic toast. Any other state changes nothing.
     */
    private fun renderSocialNetworks(socialNetworksState: SocialNetworksState) {
        when (socialNetworksState) {
            SocialNetworksState.Loading -> binding?.socialLoginView?.showLoader()
            is SocialNetworksState.Data -> {
                binding?.socialLoginView?.hideLoader()
                if (socialNetworksState.socialNetworks.isNotEmpty()) {
                    binding?.socialLoginView?.createAvailableSocialNetworksButtons(
                        socialNetworksState.socialNetworks
                    )
                }
            }

            SocialNetworksState.Error -> {
                binding?.socialLoginView?.hideLoader()
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * Maps the registration progress state to the loading dialog, biometric enrolment, error
     * display or social navigation.
     */
    private fun renderSignUpProcessState(signUpProcessState: SignUpContract.SignUpProcessState) {
        when (signUpProcessState) {
            SignUpContract.SignUpProcessState.Idle -> {
                LoadingDialog.hideLoadingDialog(parentFragmentManager)
            }

            SignUpContract.SignUpProcessState.Loading -> {
                // The fragment's own id is passed along with parentFragmentManager when the
                // loading dialog is shown.
                LoadingDialog.show(parentFragmentManager, id)
            }

            SignUpContract.SignUpProcessState.Success -> {
                AnalyticEventHandler.sendAnalytic(
                    this@SignUpFragment,
                    "reg_submit",
                    hashMapOf("success" to 1)
                )

                // Only when currentBiometricState equals 0 is the enrolment dialog offered. Not
                // now sends DisableBiometricState(true), and confirm sends BuildBiometricData. The
                // prompt itself opens only when a BindBiometricData effect arrives.
                if (
                    requireContext().currentBiometricState == 0
                ) {
                    ActionDialog.show(
                        parentFragmentManager,
                        owner = this@SignUpFragment,
                        message = getString(R.string.profile__biometric_enable_message),
                        confirmBtnName = getString(R.string.profile__biometric_enable_btn),
                        cancelBtnName = getString(R.string.profile__biometric_enable_not_now),
                        title = getString(R.string.profile__biometric_enable),
                        resultCancel = {
                            signUpViewModel.setEvent(SignUpContract.Event.DisableBiometricState(true))
                        },
                        resultOk = {
                            signUpViewModel.setEvent(SignUpContract.Event.BuildBiometricData)
                        }
                    )
                } else {
                    // With any other biometric state the dialog is skipped and
                    // DisableBiometricState(false) is sent at once.
                    signUpViewModel.setEvent(SignUpContract.Event.DisableBiometricState(false))
                }
            }

            is SignUpContract.SignUpProcessState.Error -> {
                LoadingDialog.hideLoadingDialog(parentFragmentManager)

                // Duplicate credentials, invalid phone or email, and IP blacklist errors go under
                // the login field. RegisterBlocked and UnknownError open a modal message.
                // Everything else is shown under both inputs.
                when (val error = signUpProcessState.error) {
                    ErrorProcess.CredentialDuplicate,
                    ErrorProcess.InvalidPhone,
                    ErrorProcess.InvalidEmail,
                    ErrorProcess.IpBlackList -> binding?.cvLoginInput?.setError(
                        error.getErrorMessage(
                            requireContext()
                        )
                    )

                    is ErrorProcess.RegisterBlocked -> {
                        showErrorMessage(error.getErrorMessage(requireContext()))
                    }

                    is ErrorProcess.UnknownError -> showErrorMessage(
                        error.getErrorMessage(
                            requireContext()
                        )
                    )

                    else -> {
                        binding?.cvLoginInput?.setError(
                            error.getErrorMessage(
                                requireContext()
                            )
                        )
                        // The password view receives the error object itself, not a resolved
                        // string like the login field.
                        binding?.passwordInputView?.setError(error)
                    }
                }
            }


            is SignUpContract.SignUpProcessState.SocialSuccess -> {
                // The second social step opens only when the state asks for it.
                // ClearLoginProcessState is sent in both cases, so this state is handled once and
                // then replaced.
                if (signUpProcessState.navigateToSecondStep) {
                    destinationTo(MessageRoute.SignInSocialSecondStep(email = signUpProcessState.email))
                }
                signUpViewModel.setEvent(SignUpContract.Event.ClearLoginProcessState)
            }
        }
    }

    /**
     * Each effect is a single action: open a dialog, launch an activity, start biometric binding
     * or navigate.
     */
    private fun handleEffect(effect: SignUpContract.Effect) {
        when (effect) {
            is SignUpContract.Effect.ShowSelectLoginTypeDialog -> showSelectLoginTypeDialog(
                effect.currentType
            )

            is SignUpContract.Effect.ShowSelectCountryDialog -> showSelectCountryDialog(effect.currentCountry)
            is SignUpContract.Effect.OpenSocialAuthActivity -> socialLoginResult.launch(effect.link)
            is SignUpContract.Effect.BindBiometricData -> bindEncryptBiometric(effect.biometricEntryData)
            is SignUpContract.Effect.OpenVerificationPhoneScreen -> destinationTo(
                MessageRoute.VerificationPhoneRouteFromSingUp(
                    phone = effect.login,
                    isSignUp = true
                )
            )

            SignUpContract.Effect.OpenSupportScreen -> destinationTo(MessageRoute.SupportChat)
            SignUpContract.Effect.OpenHomeScreen -> destinationTo(MessageRoute.Home(true))
            SignUpContract.Effect.OpenBetsScreen -> destinationTo(MessageRoute.Bets(true))
            SignUpContract.Effect.OpenCasinoScreen -> destinationTo(
                MessageRoute.CasinoScreenRoute(
                    afterLoginRoute = true
                )
            )

            // Two destinations are requested in order: MainProfile first, then KYCRoute.
            SignUpContract.Effect.OpenVerificationScreen -> {
                destinationTo(MessageRoute.MainProfile)
                destinationTo(MessageRoute.KYCRoute(false, true))
            }

            is SignUpContract.Effect.ShowSelectCurrencyDialog -> {
                showSelectCurrencyDialog(effect.currencyList)
            }
        }
    }

    /**
     * Builds a client that requests a server auth code and the email, and signs out before signing
     * in. This clears any cached account, so the account chooser appears again.
     */
    private fun googleSignIn() {
        val serverClientId: String =
            "YOUR_GOOGLE_SERVER_CLIENT_ID"

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(serverClientId)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        mGoogleSignInClient.signOut()
            .addOnCompleteListener {
                // addOnCompleteListener fires on success, failure and cancel alike, so the sign-in
                // intent is launched even after the cancel or failure toast.
                googleActivityResult.launch(mGoogleSignInClient.signInIntent)
            }
            .addOnCanceledListener {
                Toast.makeText(context, "Google sign out cancel", Toast.LENGTH_SHORT).show()
            }
            .addOnFailureListener {
                Toast.makeText(context, "Google sign out failure: $it", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Hides the keyboard and logs the click before asking the view model to submit. Both the
     * button and the password keyboard action use this path.
     */
    private fun onSignUpButtonClick() {
        requireActivity().hideKeyboard()
        AnalyticEventHandler.sendAnalytic(this, "signup_1_click_create_account")
        signUpViewModel.setEvent(SignUpContract.Event.OnSignUpButtonClicked)
    }

    /**
     * The item currently shown in the currency field is marked as selected. A null choice is sent
     * as an empty currency string.
     */
    private fun showSelectCurrencyDialog(currencyList: List<SelectItemData>) {
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = currencyList,
            title = getString(R.string.g_g_auth__select_your_currency),
            selectItemTitle = binding?.etCurrency?.text.toString(),
            result = {
                signUpViewModel.setEvent(
                    SignUpContract.Event.NewCurrencySelected(newCurrency = it?.title ?: "")
                )
            }
        )
    }

    /**
     * The dialog returns only a display title. It is mapped back to ELoginType by comparing it
     * with each type's localized text, and no event is sent if nothing matches.
     */
    private fun showSelectLoginTypeDialog(currentType: ELoginType) {
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = requireContext().getLoginTypesList(),
            title = getString(R.string.g_g_auth__select_login_type),
            selectItemTitle = getString(currentType.textRes),
            result = {
                it?.title?.let { selectedTitle ->
                    ELoginType.values()
                        .find { type ->
                            getString(type.textRes) == selectedTitle
                        }
                        ?.let { type ->
                            signUpViewModel.setEvent(SignUpContract.Event.NewLoginTypeSelected(type))
                        }
                }
            }
        )
    }

    /**
     * Shows a single-button modal holding the given message, owned by the view lifecycle.
     */
    private fun showErrorMessage(message: String) {
        ActionDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            message = message,
            confirmBtnName = getString(R.string.g_g_common__ok)
        )
    }

    /**
     * The country is read from the item's anyData field. A selection whose payload is not an
     * EPhonesCodes value is ignored.
     */
    private fun showSelectCountryDialog(currentCountry: String?) {
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = getPhonesList(),
            title = getString(R.string.g_g_profile__select_country),
            selectItemTitle = currentCountry,
            result = {
                (it?.anyData as? EPhonesCodes)?.let { item ->
                    signUpViewModel.setEvent(SignUpContract.Event.CountrySelected(item))
                }
            }
        )
    }

    /**
     * On success, the prompt's cipher, which may be null, is sent together with the entry data so
     * the view model can encrypt it. A failed attempt disables biometrics and cancels the prompt.
     * Errors are only logged.
     */
    private fun bindEncryptBiometric(biometricData: BiometricEntryData) {
        biometricPrompt = requireActivity().bindBiometricListener(
            error = { error -> Log.i("LoginFragment", "Biometric prompt error $error") },
            failed = { _, _ ->
                signUpViewModel.setEvent(SignUpContract.Event.DisableBiometricState(false))
                biometricPrompt?.cancelAuthentication()
            },
            success = { result ->
                signUpViewModel.setEvent(
                    SignUpContract.Event.CryptBiometricData(
                        result.cryptoObject?.cipher,
                        biometricData
                    )
                )
            }
        )
        // The listener is bound on every API level, but the prompt is shown only on API 23 and
        // above. Below that, nothing is shown and no result event follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricPrompt?.showAuthenticate(
                cryptoObject = getEncryptObject(),
                title = getString(R.string.profile__accept_account_enter),
                message = getString(R.string.profile__add_account_enter_message),
                negative = getString(R.string.g_g_common__cancel)
            )
        }
    }
}
