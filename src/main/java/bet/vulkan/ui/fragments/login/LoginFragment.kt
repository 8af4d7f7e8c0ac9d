/*
 * Runs a login screen that shows either a lock message or the form, depending on the view model's
 * lockLogin flag, and wires listeners and observers through fillScreen only when the form is
 * shown. Typed or biometric-decrypted credentials go into loginValidateAndProceed, and the
 * loginResult observer either writes errors into the login and password fields or, on success, may
 * offer biometric enrollment before calling checkUserState. The updateUserState observer then
 * picks the destination route. Google and the other social sign-ins hand their tokens or task to
 * the view model, and the shared biometricPrompt field is replaced whenever a prompt is bound for
 * encryption or decryption.
 */
package bet.vulkan.ui.fragments.login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.findNavController

import bet.analytics.events.InteractionType
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core.enums.ELoginType
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.model.Status
import bet.vulkan.databinding.FragmentLoginBinding
import bet.vulkan.domains.mappers.profile.getLoginTypesList
import bet.vulkan.domains.mappers.profile.getPhonesList
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.customviews.LoginInput
import bet.vulkan.ui.customviews.SocialLoginView
import bet.vulkan.ui.dialogs.LoadingDialog
import bet.vulkan.ui.dialogs.selector.SelectorItemDialog
import bet.vulkan.ui.state.LoginState
import bet.vulkan.utils.hideKeyboard
import bet.vulkan.utils.setError
import bet.vulkan.viewmodel.auth.LoginViewModel

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import data.model.BiometricData
import data.model.BiometricEntryData

import org.koin.android.viewmodel.ext.android.viewModel

import utils.bindBiometricListener
import utils.getCurrentBiometricState
import utils.getDecryptObject
import utils.getEncryptObject
import utils.isEnableBiometric
import utils.showAuthenticate
import utils.errors.processError

/**
 * Acts as the LoginInput event listener, so the login field's type and country selectors open
 * dialogs here and report the choice back to the view model.
 */
class LoginFragment : BaseBindingFragment<FragmentLoginBinding>(), LoginInput.LoginViewEventListener {

    companion object {
        val TAG = LoginFragment::class.simpleName
    }

    /**
     * Supplied by Koin and scoped to this fragment; every observer below reads from it.
     */
    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * Stays null until attachBiometricListener or bindEncryptBiometric assigns it, and each new
     * binding overwrites it; the error callbacks read this field to cancel whichever prompt is
     * current.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentLoginBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fillScreen runs on every false emission, and a true emission only swaps the visible
        // views without removing the listeners that were already set.
        loginViewModel.lockLogin.observe(viewLifecycleOwner) { isLock ->
            if (isLock) {
                binding?.tvLockMessage?.visibleOrGone(true)
                binding?.scrollView?.visibleOrGone(false)
            } else {
                binding?.tvLockMessage?.visibleOrGone(false)
                binding?.scrollView?.visibleOrGone(true)
                fillScreen()
            }
        }
    }



    /**
     * The social-network request is started before its observer is attached, and this works
     * because LiveData delivers the latest value to an observer when it is registered.
     */
    private fun fillScreen() {
        loginViewModel.getSocialNetworks()
        val navigator = findNavController()
        binding?.run {
            socialLoginView.setListener(object : SocialLoginView.Listener {
                override fun onGoogleLoginClicked() {
                    googleSignIn()
                }

                override fun onL4PTokenReceived(token: String) {
                    loginViewModel.loginInSystemSocial(token)
                }

            })

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any password error is cleared as soon as the text changes, so a stale server or
                // validation message disappears once the user edits the field.
                override fun afterTextChanged(s: Editable?) {
                    if (tilPassword.error != null) {
                        tilPassword.error = null
                    }
                }

            })

            cvLoginInput.setTextChangeListener { text ->
                loginViewModel.setLoginText(text)
            }

            // Returning false leaves the event unconsumed, so the default IME handling still runs
            // after the submit.
            etPassword.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onLoginSubmit(InteractionType.IME)
                }
                return@setOnEditorActionListener false
            }

            btnLogin.setOnClickListener {
                onLoginSubmit(InteractionType.BUTTON)
            }
            btnForgotPassword.setOnClickListener {
                AnalyticEventHandler.sendAnalytic(this@LoginFragment, "login_click_forgot_password")
                navigator.navigate(R.id.forgotPasswordFragment)
            }

            cvLoginInput.setEventListener(this@LoginFragment)

            tvSupport.setOnClickListener {
                destinationTo(MessageRoute.SupportChat)
            }
        }

        // ERROR and SUCCESS both hide the loader; a SUCCESS with null or empty data leaves the
        // social view with no networks passed in.
        loginViewModel.socialNetworksResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    binding?.socialLoginView?.hideLoader()
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                }
                Status.LOADING -> {
                    binding?.socialLoginView?.showLoader()
                }
                Status.SUCCESS -> {
                    binding?.socialLoginView?.hideLoader()
                    it.data?.takeIf { data -> data.isNotEmpty() }?.let { networks ->
                        binding?.socialLoginView?.showAvailableSocialNetworks(networks)
                    }
                }
            }
        }

        // response is a pair of a result and a flag; the flag being true shows the lock-register
        // dialog instead of continuing to the second sign-in step.
        loginViewModel.loginSocialResult.observe(viewLifecycleOwner) { response ->
            when (response?.first?.status) {
                Status.SUCCESS -> {
                    if (response.second) {
                        ActionDialog.show(
                            parentFragmentManager,
                            viewLifecycleOwner,
                            getString(R.string.profile__lock_register),
                            getString(R.string.g_g_common__ok)
                        )
                    } else {
                        response.first?.data?.let {
                            binding?.cvLoginInput?.setError(null)
                            // Setting the value to null before navigating means a later delivery
                            // finds response?.first?.status null, which matches no branch of the
                            // when.
                            loginViewModel.loginSocialResult.value = null
                            (requireActivity() as? MainActivity)?.destinationTo(
                                MessageRoute.SignInSocialSecondStep(
                                    response.first?.data?.email
                                )
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    // processError turns the raw message into an object that resolves the display
                    // text against the context.
                    binding?.cvLoginInput?.setError(
                        processError(response.first?.error?.message)
                            .getErrorMessage(requireContext())
                    )
                }
                Status.LOADING -> {
                    binding?.cvLoginInput?.setError(null)
                }
            }
        }

        loginViewModel.showLoader.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                // The fragment's id is passed to the dialog helper, and the hide call uses only
                // the fragment manager.
                LoadingDialog.show(parentFragmentManager, id)
            } else {
                LoadingDialog.hideLoadingDialog(parentFragmentManager)
            }
        }

        loginViewModel.loginResult.observe(viewLifecycleOwner) { loginState ->
            LoadingDialog.hideLoadingDialog(parentFragmentManager)
            loginState ?: return@observe
            // The view model is asked to clear its state before handling, and the local loginState
            // still holds the value used by the when below.
            loginViewModel.clearLoginState()
            when (loginState) {
                is LoginState.Loading -> {

                }
                is LoginState.ServerError -> {
                    binding?.let {
                        it.cvLoginInput.setError(loginState.error?.message)
                        // ServerError puts the same message on both fields, so both show the error
                        // state.
                        it.tilPassword.setError(loginState.error?.message)
                    }
                }
                is LoginState.UIServerError -> {
                    binding?.cvLoginInput?.setError(getString(loginState.error.resource))
                }
                is LoginState.Success -> {
                    binding?.let {
                        it.cvLoginInput.setError(null)
                        it.tilPassword.setError(null)
                    }

                    val biometricState = getCurrentBiometricState(requireContext())
                    // init is true only when getCurrentBiometricState returns 0.
                    val init = biometricState == 0

                    // The enrollment dialog appears only when all three hold: no stored biometric
                    // state, init true, and biometric login not disabled; in every other case the
                    // flow goes straight to checkUserState.
                    if (loginViewModel.biometricState.value == null && init && !loginViewModel.biometricLoginDisable.value) {
                        // Case when user enter in first time and need enable biometric
                        ActionDialog.show(
                            parentFragmentManager,
                            this,
                            getString(R.string.profile__biometric_enable_message),
                            getString(R.string.profile__biometric_enable_btn),
                            getString(R.string.profile__biometric_enable_not_now),
                            getString(R.string.profile__biometric_enable),
                            negativeBlock = {
                                // Disable now for dont ask again
                                loginViewModel.disableLoginBiometric()
                                checkUserState()
                            }, positiveBlock = {
                                bindEncryptBiometric()
                            }
                        )
                    } else {
                        checkUserState()
                    }
                }
                is LoginState.ValidationError -> {
                    binding?.let {
                        // A login error resource is shown when present and otherwise the login
                        // error is cleared, while passwordError is assigned as is, so a null value
                        // clears the password field's error.
                        loginState.error.loginError
                            ?.let { iLoginError -> it.cvLoginInput.setError(getString(iLoginError.resource)) }
                            ?: it.cvLoginInput.setError(null)
                        it.tilPassword.setError(loginState.error.passwordError)
                    }
                }
            }
        }

        loginViewModel.loginStateData.observe(viewLifecycleOwner) {
            // This state also supplies the login type that bindEncryptBiometric stores with the
            // credentials.
            binding?.cvLoginInput?.setState(it)
        }

        // The flag's value only gates null; once it is non-null, the route is chosen by
        // shouldRedirectToPromotions, not by hasRegular.
        loginViewModel.updateUserState.observe(viewLifecycleOwner) { hasRegular ->
            hasRegular ?: return@observe
            loginViewModel.clearUserState()

            // This hides the loader that checkUserState showed.
            LoadingDialog.hideLoadingDialog(parentFragmentManager)

            // For user with promotions - navigate to profile screen
            if (loginViewModel.shouldRedirectToPromotions.value) {
                destinationTo(MessageRoute.MainProfile)
            } else {
                destinationTo(MessageRoute.BetsWithoutRecreate)
            }
        }

        autofillCredetials()

        // Each biometric state emission sets the icon's visibility and rebinds the decrypt prompt
        // for that state.
        collectState(loginViewModel.biometricState, this) { state ->
            binding?.ivBiometric?.visibleOrGone(isEnableBiometric(requireContext(), state))
            attachBiometricListener(state)
        }

        // A successful decrypt fills both fields and sends the credentials through the same
        // validation path as a manual submit; a failure only logs.
        loginViewModel.decryptResult.observe(viewLifecycleOwner) {
            it.getOrNull()?.let { decryptData ->
                binding?.cvLoginInput?.setLoginText(decryptData.email)
                binding?.etPassword?.setText(decryptData.password)
                loginViewModel.loginValidateAndProceed(decryptData.email, decryptData.password)
            } ?: Log.i(TAG, "Decrypt data error")
        }
    }

    private fun attachBiometricListener(state: BiometricData?) {
        // Below API 23 neither the prompt nor the icon click listener is bound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i(TAG, "Min api for work biometric login is 23")
            return
        }
        if (state == null) {
            Log.i(TAG, "Biometric is disable now")
            return
        }
        // The three callbacks handle, in order, a prompt error (only logged), an authentication
        // error (a toast plus cancelling the current prompt) and success, where the returned
        // cipher and the stored state go to decryptData.
        biometricPrompt = bindBiometricListener(requireActivity(), {
            Log.i(TAG, "Biometric prompt error $it")
        }, { _, errString ->
            activity?.let {
                Toast.makeText(it, errString, Toast.LENGTH_SHORT).show()
            }
            biometricPrompt?.cancelAuthentication()
        }, { result ->
            loginViewModel.decryptData(result.cryptoObject?.cipher, state)
        })

        // The decrypt crypto object is built from the initialization vector kept in the state
        // captured at bind time.
        binding?.ivBiometric?.setOnClickListener {
            biometricPrompt?.let { prompt ->
                showAuthenticate(
                    prompt,
                    cryptoObject = getDecryptObject(state.initializeVector),
                    getString(R.string.profile__accept_account_enter),
                    getString(R.string.profile__accept_account_enter_message),
                    getString(R.string.profile__use_account_data)
                )
            }
        }
    }

    /**
     * Shows the loader before the check; the updateUserState observer hides it when the result
     * arrives.
     */
    internal fun checkUserState() {
        LoadingDialog.show(parentFragmentManager, id)
        loginViewModel.checkUserState()
    }

    internal fun bindEncryptBiometric() {
        // Fields are read when this method is called, and a missing binding yields empty strings.
        val login: String = binding?.cvLoginInput?.loginText.orEmpty()
        val password: String = binding?.etPassword?.text?.toString().orEmpty()
        // Falls back to PHONE when loginStateData has no value yet.
        val type: ELoginType = loginViewModel.loginStateData.value?.type ?: ELoginType.PHONE
        val biometricData = BiometricEntryData(login, password, type)

        // The authentication-error callback calls checkUserState, so dismissing enrollment still
        // completes the login; the success callback hands the cipher and credentials to cryptData.
        biometricPrompt = bindBiometricListener(requireActivity(), {
            Log.i(TAG, "Biometric prompt error $it")
        }, { _, _ ->
            checkUserState()
            biometricPrompt?.cancelAuthentication()
        }, { result ->
            loginViewModel.cryptData(result.cryptoObject?.cipher, biometricData)
        })

        biometricPrompt?.let { prompt ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showAuthenticate(
                    biometricPrompt = prompt,
                    cryptoObject = getEncryptObject(),
                    getString(R.string.profile__accept_account_enter),
                    getString(R.string.profile__add_account_enter_message),
                    getString(R.string.g_g_common__cancel)
                )
            }
        }
    }

    /**
     * Both the button and the IME action pass through here, and the enum name, such as BUTTON or
     * IME, is sent as item_id.
     */
    private fun onLoginSubmit(interactionType: InteractionType) {
        AnalyticEventHandler.sendAnalytic(
            this,
            "click_login_interaction_type",
            hashMapOf("item_id" to interactionType.name)
        )
        binding?.let {
            val email = it.cvLoginInput.loginText
            val password = "${it.etPassword.text}"
            loginViewModel.loginValidateAndProceed(email, password)
        }
        hideKeyboard(activity!!)
    }

    /**
     * The dialog returns a title, which is mapped back to an enum value by comparing localized
     * texts; with no match the type is left unchanged, and if two types shared a text the first in
     * declaration order would win.
     */
    override fun changeType(currentType: ELoginType) {
        SelectorItemDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            requireContext().getLoginTypesList(),
            getString(R.string.g_g_auth__select_login_type),
            getString(currentType.textRes),
            block = { data ->
                data?.title?.let { title ->
                    ELoginType.values().firstOrNull { getString(it.textRes) == title }
                        ?.let { type -> loginViewModel.setLoginType(type) }
                }
            })
    }

    /**
     * Only a selection whose anyData is an EPhonesCodes changes the country; any other payload or
     * a null selection is ignored.
     */
    override fun changePhoneCountry(currentCountry: String?) {
        SelectorItemDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            getPhonesList(),
            getString(R.string.g_g_profile__select_country),
            currentCountry,
            true,
            block = { data ->
                val newCode = (data?.anyData as? EPhonesCodes)
                newCode?.let { loginViewModel.selectCountry(it) }
            })
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val googleActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The sign-in task is handed over unresolved, and the view model extracts the account
            // or error from it.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            loginViewModel.handleGoogleSignInResult(task)
        } else {
            Log.e("FragmentSignUp", "Google RESULT NOT OK")
        }
    }

    private fun googleSignIn() {
        // With no attached activity nothing happens.
        activity?.let { activity ->
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode("SERVER_CLIENT_ID_PLACEHOLDER")
                .requestEmail()
                .build()

            val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

            // Signing out first clears the cached account so the sign-in intent prompts again; the
            // complete listener fires on success, failure or cancel alike, so the launch still
            // happens after the toasts below.
            mGoogleSignInClient.signOut()
                .addOnCompleteListener {
                    googleActivityResult.launch(mGoogleSignInClient.signInIntent)
                }
                .addOnCanceledListener {
                    Toast.makeText(
                        context,
                        "Google sign out cancel",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .addOnFailureListener {
                    Toast.makeText(
                        context,
                        "Google sign out failure: $it",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
        }
    }

    private fun autofillCredetials() {
    }
}
