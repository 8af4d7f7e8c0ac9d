/*
 * Drives the sign-up screen. It waits for the register-lock flag, then sets up the form for the
 * current product type, collects login, password, currency and consent values, and passes them to
 * SignUpViewModel.signUp. Results arrive through signUpResult: validation and server errors go to
 * the login and password fields or to toasts, and a success either offers biometric enrollment or
 * goes straight to checkUserState. Social sign-in runs through LoginViewModel, fed by the Google
 * activity result or a token from SocialLoginView. checkUserState shows a loading dialog, which
 * the updateUserState observer hides before routing to phone verification or the bets screen.
 */
package bet.vulkan.ui.fragments.sign_up

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.enums.ELoginType
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.views.CheckBoxWithHref
import bet.R
import bet.core_ui.base.BaseBindingFragment
import bet.core_models.profile.EPhonesCodes
import bet.data.model.Status
import bet.vulkan.databinding.FragmentSignUp24Binding
import bet.source.mappers.getLoginTypesList
import bet.source.mappers.getPhonesList
import bet.ui.activity.MainActivity
import bet.ui.customviews.LoginInput
import bet.ui.customviews.SocialLoginView
import bet.core_ui.dialogs.LoadingDialog
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.ui.state.SignUpState
import bet.core_ui.utils.hideKeyboard
import bet.core.utils.newGGBetUAInternalLink
import bet.core.utils.newInternalLink
import bet.utils.setError
import bet.auth.ui.login.LoginViewModel
import bet.auth.ui.sign_up.SignUpViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import data.model.BiometricEntryData
import org.koin.android.viewmodel.ext.android.viewModel
import utils.bindBiometricListener
import utils.getCurrentBiometricState
import utils.getEncryptObject
import utils.showAuthenticate
import utils.errors.Errorri
import utils.errors.SignUpError
import utils.errors.processError

/**
 * Form fields are reached through the nullable binding, so each UI call is a no-op once the view
 * is gone.
 */
class FragmentSignUp : BaseBindingFragment<FragmentSignUp24Binding>() {

    companion object {
        const val TAG = "FragmentSignUp"
        const val REGISTRATION_BONUS = "registration_bonus"
        /**
         * Referral code compared in the updateUserState observer; a phone sign-up with this code
         * skips phone verification and goes to the bets screen.
         */
        const val REF_CODE_ORGANIC = "organic"
    }

    /**
     * Kept in a field so the success callback built in bindEncryptBiometric can cancel the same
     * prompt after continuing the flow.
     */
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Both view models come from Koin's fragment-scoped viewModel delegate. They are created
     * lazily on first access, which happens in onViewCreated or later.
     */
    internal val signUpViewModel: SignUpViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment reaches the created state. Only RESULT_OK is passed on to
     * LoginViewModel; any other result is only logged.
     */
    private val googleActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(it.data)
            loginViewModel.handleGoogleSignInResult(task)
        } else {
            Log.e(TAG, "Google RESULT NOT OK")
        }
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSignUp24Binding =
        FragmentSignUp24Binding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The form is built only while registration is unlocked. fillScreen runs on every false
        // emission, so its listeners, observers and network requests are set up again each time
        // that happens.
        signUpViewModel.lockRegister.observe(viewLifecycleOwner) { lock ->
            if (lock) {
                binding?.tvLockMessage?.visibleOrGone(true)
                binding?.scrollView?.visibleOrGone(false)
            } else {
                binding?.tvLockMessage?.visibleOrGone(false)
                binding?.scrollView?.visibleOrGone(true)
                fillScreen()
            }
        }
    }

    private fun fillScreen() {

        // Starts both loads that the observers registered in initObserver consume: social networks
        // for SocialLoginView and currencies for the currency field.
        loginViewModel.getSocialNetworks()
        signUpViewModel.getCurrency()

        // Only GGBET shows the currency picker and the plain terms text. Every other product shows
        // the two consent checkboxes instead, and this choice decides what getCheckerState reports
        // on submit.
        if (getProductType() == EProductType.GGBET) {
            binding?.tilCurrency?.visibleOrGone(true)
            binding?.tvCurrencyTitle?.visibleOrGone(true)
            binding?.tvTitleAsteriskCurrency?.visibleOrGone(true)

            binding?.tvTerms?.visibleOrGone(true)
            binding?.checkGGBetUaAgreements?.visibleOrGone(false)
            binding?.checkGGBetUaPromotions?.visibleOrGone(false)
        } else {
            binding?.tilCurrency?.visibleOrGone(false)
            binding?.tvCurrencyTitle?.visibleOrGone(false)
            binding?.tvTitleAsteriskCurrency?.visibleOrGone(false)

            binding?.tvTerms?.visibleOrGone(false)
            binding?.checkGGBetUaAgreements?.visibleOrGone(true)
            binding?.checkGGBetUaPromotions?.visibleOrGone(true)
        }

        // The dialog reads currencyList at tap time, so it shows whatever the view model holds
        // when the user taps, not when the screen was built.
        binding?.etCurrency?.setOnClickListener {
            showCurrencyDialog(signUpViewModel.currencyList)
        }


        binding?.apply {
            socialLoginView?.setListener(object : SocialLoginView.Listener {
                override fun onGoogleLoginClicked() {
                    googleSignIn()
                }

                override fun onL4PTokenReceived(token: String) {
                    loginViewModel.loginInSystemSocial(token)
                }
            })
            btnNext?.setOnClickListener {
                onSignUpClick()
                // This event is sent after onSignUpClick, which has already sent its own
                // create-account event and started the sign-up.
                AnalyticEventHandler.sendAnalytic(this@FragmentSignUp, "click_terms")
            }

            tilPassword?.setErrorIconOnClickListener {
                // Tapping the error icon empties the password. That fires the watcher below, which
                // clears the error too.
                this.etPassword?.text = null
            }
            etPassword?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Resets the error only when one is showing, so ordinary typing does not keep
                    // resetting the background drawable.
                    if (tilPassword?.error != null) {
                        setPasswordError(null)
                    }
                }
            })
            cvLoginInput?.showTitleAsterisk()
            cvLoginInput?.setEventListener(loginViewEventListener)

            // Links in the terms text open as in-app web view routes. Bold spans are given an
            // empty handler, so tapping them does nothing.
            tvTerms?.movementMethod = newInternalLink(requireContext(),
                onBoldSpan = { },
                onSpanWithOpenWebView = { title, url ->
                    destinationTo(MessageRoute.AppWebRoute(title, url = url))
                })

            checkGGBetUaAgreements?.setMoveInternal(newGGBetUAInternalLink(requireContext(), {
                // The first callback flips the checkbox, so tapping its non-link text toggles it.
                // The second opens link targets in the web view.
                checkGGBetUaAgreements.setCheckerState(!checkGGBetUaAgreements.currentCheckState)
            }, { title, url ->
                destinationTo(MessageRoute.AppWebRoute(title, url = url))
            }))

            checkGGBetUaPromotions?.processLinks {
                false
            }

            tvSupport?.setOnClickListener { destinationTo(MessageRoute.SupportChat) }

            // Each edit of the login text is forwarded to the view model, which publishes
            // loginData back to the same input through setState.
            cvLoginInput.setTextChangeListener {
                signUpViewModel.setLoginText(it)
            }
        }
        // Observers are attached after the listeners, so results delivered right away find the
        // views already wired.
        initObserver()
        autofillCredetials()

    }


    private fun initObserver() {

        signUpViewModel.signUpResult.collectState(this) { signUpState ->
            signUpState ?: return@collectState
            // The stored result is cleared as soon as a non-null state arrives, before it is
            // handled below.
            signUpViewModel.clearSingUp()
            // Re-enables the button that onSignUpClick disables, for every state including
            // Loading.
            binding?.btnNext?.isEnabled = true
            when (signUpState) {
                is SignUpState.Loading -> {
                    //do nothing
                }

                is SignUpState.Success -> {
                    AnalyticEventHandler.sendAnalytic(this@FragmentSignUp, "reg_submit")
                    // Any other biometric state value skips the enrollment offer and goes directly
                    // to the user-state check.
                    if (requireContext().getCurrentBiometricState() == 0) {
                        showBiometricDialog(SignUpViewModel.SignBiometricWrap(signUpState.type, signUpState.login))
                    } else {
                        checkUserState(SignUpViewModel.SignBiometricWrap(signUpState.type, signUpState.login))
                    }
                }

                is SignUpState.ValidationError -> {
                    binding?.apply {
                        // A null loginError passes null, which clears an earlier login error. The
                        // same happens for the password field below.
                        cvLoginInput.setError(signUpState.error.loginError?.let { getString(it.resource) })
                        setPasswordError(signUpState.error.passwordError)
                        // Any non-null otherError is shown only as an error on the agreements
                        // checkbox.
                        if (signUpState.error.otherError != null) checkGGBetUaAgreements?.showError()
                    }
                }

                is SignUpState.ServerError -> {
                    binding?.apply {
                        // Null or empty messages are dropped silently, so some server errors
                        // produce no feedback.
                        signUpState.error?.message?.let {
                            if (it.isNotEmpty()) {
                                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }

                is SignUpState.UIServerError -> {
                    binding?.apply {
                        // Resolved strings are compared, not enum values, so any error whose text
                        // equals the generic unknown-error text is shown only as a toast.
                        if (getString(R.string.error_unknown) == getString(signUpState.error.resource))
                            Toast.makeText(context, getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
                        else {
                            // A duplicate-credentials error marks just the login field. Every
                            // other error marks both the login and password fields with the same
                            // resource.
                            if (signUpState.error == SignUpError.S_CREDENTIALS_DUPLICATE)
                                cvLoginInput.setError(getString(signUpState.error.resource))
                            else {
                                cvLoginInput.setError(getString(signUpState.error.resource))
                                setPasswordError(signUpState.error)
                            }
                        }
                    }
                }
            }
        }

        // The loader is shown on LOADING and hidden on both SUCCESS and ERROR. An empty or null
        // network list leaves the social buttons as they were.
        loginViewModel.socialNetworksResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding?.socialLoginView?.hideLoader()

                    val socialNetworks = it.data
                    if (!socialNetworks.isNullOrEmpty()) {
                        binding?.socialLoginView?.showAvailableSocialNetworks(socialNetworks)

                    }
                }

                Status.ERROR ->  {
                    binding?.socialLoginView?.hideLoader()
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                }

                Status.LOADING -> binding?.socialLoginView?.showLoader()
                else -> {}
            }
        }


        loginViewModel.loginSocialResult.observe(viewLifecycleOwner) {
            when (it?.first?.status) {
                Status.SUCCESS -> {
                    // The second element of the pair, when true, means registration is locked. A
                    // dialog is shown and no navigation happens.
                    if (it.second) {
                        ActionDialog.show(parentFragmentManager, viewLifecycleOwner, getString(R.string.profile__lock_register), getString(R.string.g_g_common__ok))
                    } else {
                        if (it.first?.data != null) {
                            binding?.cvLoginInput?.setError(null)
                            // Nulling the LiveData before navigating stops a later re-observation
                            // from delivering the same success again and navigating twice.
                            loginViewModel.loginSocialResult.value = null
                            (requireActivity() as? MainActivity)?.destinationTo(
                                MessageRoute.SignUpSocialSecondStep(
                                    it.first?.data?.email
                                )
                            )
                        }
                    }
                }

                // The raw error message is mapped through processError to a localized text shown
                // under the login input.
                Status.ERROR -> binding?.cvLoginInput?.setError(
                    processError(it.first?.error?.message).getErrorMessage(requireContext())
                )
                Status.LOADING -> binding?.cvLoginInput?.setError(null)
                else -> {}
            }
        }

        // The currency name chosen by the view model fills the field, and onSignUpClick later
        // reads it back as currentCurrency.
        signUpViewModel.relevantCurrencyResult.observe(viewLifecycleOwner) { name ->
            binding?.etCurrency?.setText(name)
        }

        signUpViewModel.loginData.observe(viewLifecycleOwner) {
            binding?.cvLoginInput?.setState(it)
        }

        // This is the final step after checkUserState. It clears both view models' pending states
        // and hides the loading dialog that checkUserState opened.
        signUpViewModel.updateUserState.observe(viewLifecycleOwner) {
            it ?: return@observe
            loginViewModel.clearUserState()
            signUpViewModel.clearSingUp()
            signUpViewModel.clearUserState()
            LoadingDialog.hideLoadingDialog(parentFragmentManager)
            // For example, a PHONE sign-up with a refCode other than organic goes to phone
            // verification with the login. Every other case lands on the bets screen.
            if (it.type == ELoginType.PHONE) {
                if (signUpViewModel.refCode == REF_CODE_ORGANIC) {
                    destinationTo(MessageRoute.Bets)
                } else {
                    destinationTo(MessageRoute.VerificationPhoneRouteFromSingUp(it.login, true))
                }
            } else {
                destinationTo(MessageRoute.Bets)
            }
        }

        signUpViewModel.casinoRegister.observe(viewLifecycleOwner) { isCasino ->
            val message = if (isCasino) {
                // getText keeps the string's styling spans, which the movement method set on
                // tvTerms in fillScreen turns into clickable links.
                getText(R.string.g_g_auth__registration_agreement_casino)
            } else {
                getText(R.string.g_g_auth__registration_agreement)
            }
            binding?.tvTerms?.text = message
        }
    }

    private fun showBiometricDialog(signBiometricWrap: SignUpViewModel.SignBiometricWrap) {

        // The negative button disables biometric login and continues. The positive button starts
        // biometric enrollment, which continues only after the prompt succeeds.
        ActionDialog.show(parentFragmentManager,
            this,
            getString(R.string.profile__biometric_enable_message),
            getString(R.string.profile__biometric_enable_btn),
            getString(R.string.profile__biometric_enable_not_now),
            getString(R.string.profile__biometric_enable),
            onPerformNegativeBlock = {
                signUpViewModel.disableLoginBiometric()
                checkUserState(signBiometricWrap)
            },
            onPerformBlock = {
                bindEncryptBiometric(signBiometricWrap)
            })
    }

    private fun bindEncryptBiometric(signBiometricWrap: SignUpViewModel.SignBiometricWrap) {
        // The credentials are read from the form at bind time and stored for encryption. The login
        // type falls back to PHONE when loginData has no value yet.
        val loginText = binding?.cvLoginInput?.getLoginText() ?: ""
        val password = binding?.etPassword?.text?.toString() ?: ""
        val type = signUpViewModel.loginData.value?.type ?: ELoginType.PHONE
        val entryData = BiometricEntryData(loginText, password, type)
        // The error listener only logs. On success the flow continues to checkUserState and then
        // cancels the prompt. The crypt result hands the cipher, the credentials and the wrapper
        // to cryptData.
        biometricPrompt = requireActivity().bindBiometricListener(errorListener = {
            Log.i(TAG, "Biometric prompt error $it")
        }, successCallback = { _, _ ->
            checkUserState(signBiometricWrap)
            biometricPrompt?.cancelAuthentication()
        }, cryptResultListener = {
            signUpViewModel.cryptData(it.cryptoObject?.cipher, entryData, signBiometricWrap)
        })

        // The prompt is shown only on Android M and above; below that, showAuthenticate is not
        // called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricPrompt?.showAuthenticate(getEncryptObject(), getString(R.string.profile__accept_account_enter), getString(R.string.profile__add_account_enter_message), getString(R.string.g_g_common__cancel))
        }
    }

    private fun checkUserState(signBiometricWrap: SignUpViewModel.SignBiometricWrap) {
        // Opens the loading dialog that the updateUserState observer closes once the view model
        // reports back.
        LoadingDialog.show(parentFragmentManager, id)
        signUpViewModel.checkUserState(signBiometricWrap)
    }

    private fun googleSignIn() {
        activity?.apply {
            // Requests a server auth code and the email on top of the default sign-in options.
            val googleSignInOptions = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            val client = GoogleSignIn.getClient(this, googleSignInOptions)
            // Any cached account is signed out first so the sign-in intent starts fresh.
            // addOnCompleteListener fires on success, failure or cancel alike, so the intent is
            // launched in every case, along with any toast.
            client.signOut().addOnCompleteListener {
                googleActivityResult.launch(client.signInIntent)
            }.addOnCanceledListener {
                Toast.makeText(context, "Google sign out cancel", Toast.LENGTH_SHORT).show()
            }.addOnFailureListener {
                Toast.makeText(context, "Google sign out failure: ${it}", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun onSignUpClick() {
        activity?.let {
            hideKeyboard(it)
        }
        AnalyticEventHandler.sendAnalytic(this, "signup_1_click_create_account")
        binding?.apply {
            // The password is built with a string template, so a null text becomes the literal
            // "null" rather than an empty string.
            val loginText = cvLoginInput.getLoginText()
            val password = "${etPassword.text}"

            // For example, GGBET_UA always submits "UAH", even though its currency field is
            // hidden; other products submit the field's current text.
            val currencyId = signUpViewModel.getCurrencyId(currentCurrency)
            // On GGBET both consent checkboxes are hidden, so getCheckerState reports true for
            // each. Elsewhere their real checked state is sent.
            signUpViewModel.signUp(loginText, password, currencyId, checkGGBetUaAgreements.getCheckerState(), checkGGBetUaPromotions.getCheckerState())
            // Disabled until signUpResult delivers any state, which prevents repeated submissions
            // meanwhile.
            btnNext.isEnabled = false
        }
    }

    // A hidden checkbox reports the fallback value instead of its own state
    private fun CheckBoxWithHref.getCheckerState(default: Boolean = true): Boolean =
        if (visibility == View.VISIBLE) currentCheckState else default

    /**
     * With a null binding the template yields the string "null", which is then passed to
     * getCurrencyId.
     */
    private val currentCurrency: String get() {
        if (getProductType() == EProductType.GGBET_UA) return "UAH"
        return "${binding?.etCurrency?.text}"
    }

    private fun showCurrencyDialog(currencyList: List<SelectItemData>) {
        // The current field text marks the preselected item. The chosen item's title is written
        // back, and a null selection clears the field.
        SelectorItemDialog.show(parentFragmentManager, viewLifecycleOwner, currencyList, getString(R.string.g_g_auth__select_your_currency), "${binding?.etCurrency?.text}") {
            binding?.apply {
                etCurrency?.setText(it?.title)
            }
        }
    }

    private val loginViewEventListener = object : LoginInput.LoginViewEventListener {
        override fun changePhoneCountry(currentCountry: String?) {
            SelectorItemDialog.show(
                parentFragmentManager,
                viewLifecycleOwner,
                getPhonesList(),
                getString(R.string.g_g_profile__select_country),
                currentCountry,
                true
            ) {
                if (it != null) {
                    // Countries are matched by display title against EPhonesCodes. A title with no
                    // match leaves the selected country unchanged.
                    EPhonesCodes.values().firstOrNull { s -> it.title == s.title }?.let { code ->
                        signUpViewModel.selectCountry(code)
                    }
                }
            }
        }

        // Types are matched by comparing the chosen title with each ELoginType's localized text,
        // so the list built by getLoginTypesList must use those same strings.
        override fun changeType(currentType: ELoginType) {
            SelectorItemDialog.show(
                parentFragmentManager,
                viewLifecycleOwner,
                getLoginTypesList(requireContext()),
                getString(R.string.g_g_auth__select_singup_type),
                getString(currentType.textRes)
            ) { item ->
                item?.title?.let { title ->
                    ELoginType.values().firstOrNull { title == getString(it.textRes) }?.let {
                        signUpViewModel.setLoginType(it)
                    }
                }
            }
        }
    }


    /**
     * A non-null error sets the layout error and the error background. Null restores the normal
     * background and removes the error; the text watcher relies on this to reset the field while
     * typing.
     */
    internal fun setPasswordError(passwordError: Errorri?) {
        if (passwordError != null) {
            binding?.apply {
                tilPassword?.setError(passwordError)
                etPassword?.setBackgroundResource(R.drawable.bg_et_login_error)
            }
        } else {
            binding?.apply {
                tilPassword?.error = null
                etPassword?.setBackgroundResource(R.drawable.bg_et_login)
            }
        }
    }

    private fun autofillCredetials() {}

}
