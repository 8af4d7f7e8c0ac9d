/*
 * Renders the login screen from the LoginViewModel's state stream and turns user actions into
 * LoginContract events sent back to it. Views and listeners send events. The view model answers in
 * two ways: through uiState, which is redrawn on every emission, and through effect, which carries
 * one-shot navigation, dialogs and launches. Results from the Google, social and biometric flows
 * come back in callbacks that also become events, so the view model makes the decisions and the
 * fragment only displays them. The biometricPrompt field is shared by the decrypt flow (login) and
 * the encrypt flow (enabling biometrics), and whichever bound it last wins.
 */
package bet.auth.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import bet.analytics.events.InteractionType
import bet.analytics.handlers.AnalyticEventHandler
import bet.auth.R
import bet.auth.common.contract.LoginBySocialContract
import bet.auth.common.model.SocialNetworksState
import bet.auth.databinding.FragmentLoginBinding
import bet.auth.ui.views.LoginInputView
import bet.auth.ui.views.SocialLoginView
import bet.auth.utils.bindBiometricListener
import bet.auth.utils.currentBiometricState
import bet.auth.utils.getDecryptObject
import bet.auth.utils.getEncryptObject
import bet.source.mappers.getLoginTypesList
import bet.source.mappers.getPhonesList
import bet.auth.utils.showAuthenticate
import bet.core.errors.ErrorProcess
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.auth.BiometricData
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.core_ui.utils.hideKeyboard
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {

    /**
     * Resolved through Koin and scoped to this fragment, so it outlives view recreation while the
     * fragment stays alive.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Holds the prompt from the most recent bind. Both attachBiometricListener and
     * bindEncryptBiometric overwrite it, and their failure callbacks read it back to cancel the
     * authentication in progress.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun getBinging(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean,
    ) = FragmentLoginBinding.inflate(inflater, container, attachToParent)

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. A null
     * result, such as a cancelled social flow, sends no event.
     */
    private val socialLoginResult =
        registerForActivityResult(LoginBySocialContract()) { result ->
            result?.let { loginViewModel.setEvent(LoginContract.Event.SocialTokenReceived(it)) }
        }

    /**
     * Only a RESULT_OK result reaches the view model. Any other result code is just logged, and
     * the screen stays as it was.
     */
    private val googleActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The task wraps the account returned in the intent. Unpacking it and handling its
                // errors is left to the view model.
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                loginViewModel.setEvent(LoginContract.Event.HandleGoogleLogin(task))
            } else {
                Log.e(LoginFragment::class.java.simpleName, "Google RESULT FAILURE")
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and input flows are wired before the observers start, so the first rendered
        // state finds the views already connected.
        initViews()
        initObservers()
    }

    private fun initObservers() {
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed; the null-safe binding calls still cover the gap around that point.
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.uiState.collect {
                when {
                    // A blocked login hides the whole form and the loading dialog and skips every
                    // other render step, so errors and the biometric icon are not updated while
                    // the block lasts.
                    it.loginBlocked -> renderLoginBlockedState()
                    else -> renderState(it)
                }
            }
        }
        // Effects are collected apart from state so that navigation and dialogs are handled as
        // they arrive, not re-derived from a rendered state.
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.effect.collect {
                Log.e("dsfghgfds", it.toString())
                handleEffect(it)
            }
        }
    }

    /**
     * The loading dialog is hidden here because the blocked state can arrive while a login request
     * was showing it.
     */
    private fun renderLoginBlockedState() {
        LoadingDialog.hideLoadingDialog(parentFragmentManager)
        binding?.tvLockMessage?.visibleOrGone(true)
        binding?.scrollView?.visibleOrGone(false)
    }

    /**
     * The blocked layout is undone on every normal render, so leaving the blocked state brings the
     * form back.
     */
    private fun renderState(state: LoginContract.State) {
        binding?.apply {
            tvLockMessage.visibleOrGone(false)
            scrollView.visibleOrGone(true)
            cvLoginInput.setState(state.loginData)
            passwordInputView.setState(state.passwordData)
        }
        renderSocialNetworks(state.socialNetworksState)
        // The login process is rendered before the biometric state because a successful login
        // needs the biometric state to decide whether to offer enabling it.
        renderLoginProcessState(state.loginProcessState, state.biometricState)
        renderBiometricState(state.biometricState)
    }

    private fun renderSocialNetworks(socialNetworksState: SocialNetworksState) {
        when (socialNetworksState) {
            SocialNetworksState.Loading -> {
                binding?.socialLoginView?.showLoader()
            }
            // The toast shows each time a state carrying Error is rendered, not once per failure.
            SocialNetworksState.Error -> {
                binding?.socialLoginView?.hideLoader()
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            }
            is SocialNetworksState.Data -> {
                binding?.socialLoginView?.hideLoader()
                val list = socialNetworksState.socialNetworks
                // An empty list leaves any buttons already created unchanged.
                if (list.isNotEmpty()) {
                    binding?.socialLoginView?.createAvailableSocialNetworksButtons(list)
                }
            }
        }
    }

    private fun renderLoginProcessState(
        loginProcessState: LoginContract.LoginProcessState,
        biometricState: LoginContract.BiometricState,
    ) {
        when (loginProcessState) {
            LoginContract.LoginProcessState.Idle -> {
                LoadingDialog.hideLoadingDialog(parentFragmentManager)
            }
            LoginContract.LoginProcessState.Loading -> {
                LoadingDialog.show(parentFragmentManager, id)
            }
            is LoginContract.LoginProcessState.Error -> {
                LoadingDialog.hideLoadingDialog(parentFragmentManager)
                // IncorrectPassword is shown under the password field, RegisterBlocked in a
                // dialog, and every other error under the login field.
                when (val error = loginProcessState.error) {
                    is ErrorProcess.IncorrectPassword -> {
                        binding?.passwordInputView?.apply {
                            setError(error)
                        }
                    }
                    is ErrorProcess.RegisterBlocked -> showErrorMessage(error.getErrorMessage(requireContext()))
                    else -> binding?.cvLoginInput?.setError(
                        error.getErrorMessage(
                            requireContext()
                        )
                    )
                }
            }
            is LoginContract.LoginProcessState.SocialSuccess -> {
                // Navigation to the second step happens only when the view model asks for it. The
                // process state is then cleared so that re-rendering the same state does not
                // repeat SocialSuccess handling.
                if (loginProcessState.navigateToSecondStep) {
                    destinationTo(MessageRoute.SignInSocialSecondStep(loginProcessState.email))
                }
                loginViewModel.setEvent(LoginContract.Event.ClearLoginProcessState)
            }
            LoginContract.LoginProcessState.Success -> {
                // Offer to enable biometric login when it is not set up yet and the device supports it
                if (biometricState is LoginContract.BiometricState.UnConfigured &&
                    requireContext().currentBiometricState == BiometricManager.BIOMETRIC_SUCCESS
                ) {
                    // "Not now" sends CheckUserState(true), while accepting sends
                    // BuildBiometricData, which leads to the BindBiometricData effect and the
                    // encrypt prompt.
                    ActionDialog.show(
                        parentFragmentManager,
                        this,
                        getString(R.string.profile__biometric_enable_message),
                        getString(R.string.profile__biometric_enable_btn),
                        getString(R.string.profile__biometric_enable_not_now),
                        getString(R.string.profile__biometric_enable),
                        resultCancel = {
                            loginViewModel.setEvent(LoginContract.Event.CheckUserState(true))
                        },
                        resultOk = {
                            loginViewModel.setEvent(LoginContract.Event.BuildBiometricData)
                        }
                    )
                } else {
                    // Reached when biometric state is Disabled or Data, or when the device does
                    // not report BIOMETRIC_SUCCESS, so login proceeds without offering biometrics.
                    loginViewModel.setEvent(LoginContract.Event.CheckUserState(false))
                }
            }
        }
    }

    private fun renderBiometricState(biometricState: LoginContract.BiometricState) {
        when (biometricState) {
            LoginContract.BiometricState.Disabled -> {
                binding?.ivBiometric?.visibleOrGone(false)
            }
            // UnConfigured leaves the icon's visibility as it was.
            LoginContract.BiometricState.UnConfigured -> Unit
            is LoginContract.BiometricState.Data -> {
                binding?.ivBiometric?.visibleOrGone(true)
                // The prompt and click listener are rebound on every render that carries Data,
                // replacing the previous ones.
                attachBiometricListener(biometricState.biometricData)
            }
        }
    }

    private fun attachBiometricListener(biometricData: BiometricData) {
        // Below API 23 the icon made visible in renderBiometricState gets no click listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i(TAG, "Min api for work biometric login is 23")
            return
        }
        biometricPrompt = requireActivity().bindBiometricListener(
            error = {
                Log.i(TAG, "Biometric prompt error $it")
            },
            failed = { _, text ->
                activity?.let {
                    // Any failed attempt shows its text and cancels the whole prompt, so the user
                    // has to tap the icon again to retry.
                    Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
                }
                biometricPrompt?.cancelAuthentication()
            },
            success = {
                loginViewModel.setEvent(
                    LoginContract.Event.DecryptBiometricData(
                        cipher = it.cryptoObject?.cipher,
                        data = biometricData
                    )
                )
            }
        )
        // A tap builds a decrypt crypto object from the stored initializeVector. On success the
        // cipher from that object, which can be null if none came back, goes to
        // DecryptBiometricData together with the stored data.
        binding?.ivBiometric?.setOnClickListener {
            biometricPrompt?.let {
                it.showAuthenticate(
                    getDecryptObject(biometricData.initializeVector),
                    getString(R.string.profile__accept_account_enter),
                    getString(R.string.profile__accept_account_enter_message),
                    getString(R.string.profile__use_account_data)
                )
            }
        }
    }

    private fun initViews() {
        binding?.let {
            with(it) {
                cvLoginInput.apply {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // collectLatest keeps only the newest text when input arrives faster than
                        // it is processed. Null emissions send no event.
                        textChangeFlow?.collectLatest {
                            it?.let { text ->
                                loginViewModel.setEvent(
                                    LoginContract.Event.LoginInput(text.toString())
                                )
                            }
                        }
                    }
                    // Tapping the type or country opens no dialog directly. The view model replies
                    // with ShowSelectLoginTypeDialog or ShowSelectCountryDialog, which
                    // handleEffect turns into the selector dialogs.
                    setEventListener(object : LoginInputView.LoginViewEventListener {
                        override fun changeType(currentType: ELoginType) {
                            loginViewModel.setEvent(
                                LoginContract.Event.OnChangeLoginClicked(
                                    currentType
                                )
                            )
                        }

                        override fun changePhoneCountry(currentCountry: String?) {
                            loginViewModel.setEvent(
                                LoginContract.Event.OnChangeCountryClicked(
                                    currentCountry
                                )
                            )
                        }
                    })
                }
                socialLoginView.apply {
                    setSocialLoginListener(object : SocialLoginView.Listener {
                        override fun onGoogleLoginClicked() {
                            // Google is handled here through googleSignIn. Other networks go to
                            // the view model, which replies with OpenSocialAuthActivity carrying
                            // the link to launch.
                            googleSignIn()
                        }

                        override fun onSocialButtonClicked(socialNetwork: String) {
                            loginViewModel.setEvent(
                                LoginContract.Event.OnSocialLoginButtonClicked(
                                    socialNetwork,
                                )
                            )
                        }
                    })
                }
                passwordInputView.apply {
                    viewLifecycleOwner.lifecycleScope.launch {
                        getPasswordTextFlow()?.collectLatest {
                            loginViewModel.setEvent(
                                LoginContract.Event.PasswordInput(it.toString())
                            )
                        }
                    }
                    // The IME action and btnLogin both go through onLoginSubmit. The only
                    // difference is the item_id sent to analytics: IME versus BUTTON.
                    setPasswordInputListener {
                        onLoginSubmit(InteractionType.IME)
                    }
                }

                btnLogin.setOnClickListener {
                    onLoginSubmit(InteractionType.BUTTON)
                }
                btnForgotPassword.setOnClickListener {
                    loginViewModel.setEvent(LoginContract.Event.OnForgotPasswordButtonClicked)
                }
                tvSupport.apply {
                    setOnClickListener {
                        loginViewModel.setEvent(LoginContract.Event.SupportButtonClicked)
                    }
                    // Assigning paintFlags replaces every other paint flag on the view with
                    // underline alone.
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG
                }
            }
        }
    }

    private fun handleEffect(effect: LoginContract.Effect) {
        when (effect) {
            is LoginContract.Effect.ShowSelectCountryDialog -> showSelectCountryDialog(
                effect.currentCountry
            )
            is LoginContract.Effect.ShowSelectLoginTypeDialog -> showSelectLoginTypeDialog(
                effect.currentType
            )
            LoginContract.Effect.OpenForgotPasswordScreen -> navigateToForgotPasswordScreen()
            LoginContract.Effect.OpenSupportScreen -> navigateToSupportScreen()
            is LoginContract.Effect.OpenSocialAuthActivity -> socialLoginResult.launch(effect.link)
            is LoginContract.Effect.BindBiometricData -> bindEncryptBiometric(effect.biometricEntryData)
            LoginContract.Effect.OpenHomeScreen -> destinationTo(MessageRoute.Home(true))
            LoginContract.Effect.OpenBetsScreen -> destinationTo(MessageRoute.Bets(true))
            LoginContract.Effect.OpenCasinoScreen -> destinationTo(
                MessageRoute.CasinoScreenRoute(afterLoginRoute = true)
            )
        }
    }

    /**
     * Runs after the user agrees to enable biometrics. A failed attempt sends
     * CheckUserState(false), so login goes on without biometrics, and success hands the encrypt
     * cipher and entry data to CryptBiometricData.
     */
    private fun bindEncryptBiometric(biometricData: BiometricEntryData) {
        biometricPrompt = requireActivity().bindBiometricListener(
            error = {
                Log.i(TAG, "Biometric prompt error $it")
            },
            failed = { _, _ ->
                loginViewModel.setEvent(LoginContract.Event.CheckUserState(false))
                biometricPrompt?.cancelAuthentication()
            },
            success = {
                loginViewModel.setEvent(
                    LoginContract.Event.CryptBiometricData(
                        cipher = it.cryptoObject?.cipher,
                        data = biometricData
                    )
                )
            }
        )

        // The prompt is bound before this check, but on versions below M it is never shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return
        biometricPrompt?.showAuthenticate(
            getEncryptObject(),
            getString(R.string.profile__accept_account_enter),
            getString(R.string.profile__add_account_enter_message),
            getString(R.string.g_g_common__cancel)
        )
    }

    /**
     * The analytic event is sent before the login event, and the keyboard is hidden after it.
     */
    private fun onLoginSubmit(interactionType: InteractionType) {
        AnalyticEventHandler.sendAnalytic(
            this, "click_login_interaction_type", hashMapOf(
                "item_id" to interactionType.name
            )
        )
        loginViewModel.setEvent(LoginContract.Event.OnLoginButtonClicked)
        requireActivity().hideKeyboard()
    }

    private fun showSelectCountryDialog(currentCountry: String?) {
        // The country list is built here on every call and passed to a searchable selector dialog.
        val values = getPhonesList()
        val startTitle = getString(R.string.g_g_profile__select_country)
        // Only an item whose anyData is an EPhonesCodes sends CountrySelected; a null item or any
        // other payload is ignored.
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = values,
            title = startTitle,
            selectItemTitle = currentCountry,
            isAddedSearch = true,
            result = {
                (it?.anyData as? EPhonesCodes)?.let { phoneCode ->
                    loginViewModel.setEvent(
                        LoginContract.Event.CountrySelected(phoneCode)
                    )
                }
            }
        )
    }

    /**
     * The picked item is matched by its localized title. For example, if the title equals
     * getString(textRes) for one ELoginType, that type is sent. The first match wins, and no match
     * sends no event.
     */
    private fun showSelectLoginTypeDialog(currentType: ELoginType) {
        val values = requireContext().getLoginTypesList()
        val startTitle = getString(R.string.g_g_auth__select_login_type)
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = values,
            title = startTitle,
            selectItemTitle = getString(currentType.textRes),
            result = {
                it?.title
                    ?.let { type ->
                        ELoginType.values().find {
                            getString(it.textRes) == type
                        }
                    }
                    ?.let { type ->
                        loginViewModel.setEvent(LoginContract.Event.NewLoginTypeSelected(type))
                    }
            }
        )
    }

    private fun googleSignIn() {
        // The options ask for a server auth code and the email along with the default sign-in
        // scopes.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Sign out first so the account picker is shown every time
        mGoogleSignInClient.signOut()
            .addOnCompleteListener {
                // The complete listener fires whether sign-out succeeded, failed or was cancelled,
                // so the sign-in intent launches in every case, alongside any failure or cancel
                // toast.
                val signInIntent: Intent = mGoogleSignInClient.signInIntent
                googleActivityResult.launch(signInIntent)
            }.addOnCanceledListener {
                Toast.makeText(context, "Google sign out cancel", Toast.LENGTH_SHORT).show()
            }.addOnFailureListener {
                Toast.makeText(context, "Google sign out failure: $it", Toast.LENGTH_SHORT).show()
            }
    }

    private fun navigateToForgotPasswordScreen() {
        // The analytic event is sent before navigating.
        AnalyticEventHandler.sendAnalytic(this, "login_click_forgot_password")
        destinationTo(MessageRoute.ForgotPassword)
    }

    private fun navigateToSupportScreen() {
        destinationTo(MessageRoute.SupportChat)
    }

    /**
     * A null message becomes an empty string in the dialog.
     */
    private fun showErrorMessage(message: String?) {
        ActionDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            message.orEmpty(),
            getString(R.string.g_g_common__ok)
        )
    }

    companion object {
        /**
         * Used as the log tag for the biometric prompt messages.
         */
        const val TAG = "LoginFragment"
    }
}
