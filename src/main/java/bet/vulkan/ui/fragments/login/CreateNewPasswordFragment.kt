/*
 * Collects and submits a new password, using a token passed in the fragment arguments, and routes
 * the outcome back into the form. Setup runs in order: observers are attached, then the token goes
 * to the view model, whose readiness signal either enables the change button or shows a failure
 * dialog that closes the screen. Submitting reads both fields and hands them to the view model,
 * whose state stream marks fields with validation errors, toasts server errors or shows a success
 * dialog. Leaving by back press or toolbar logs the user out before routing to the main profile,
 * while success refreshes user data and then routes to the profile and the bets screen.
 */
package bet.vulkan.ui.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentCreateNewPassword24Binding
import bet.vulkan.ui.dialogs.BottomMessageDialog
import bet.vulkan.ui.state.CreatePasswordState
import bet.vulkan.utils.hideKeyboard
import bet.vulkan.utils.setError
import bet.vulkan.viewmodel.auth.CreateNewPasswordVM

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

import utils.errors.ChangePassError

class CreateNewPasswordFragment :
    BaseBindingFragment<FragmentCreateNewPassword24Binding>() {
    companion object {
        /**
         * Argument key under which the token string is read in onViewCreated; a missing key yields
         * null, which is passed to the view model unchanged.
         */
        const val TOKEN_DATA = "TOKEN_DATA"
    }

    private val vm: CreateNewPasswordVM by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentCreateNewPassword24Binding.inflate(inflater, container, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback only intercepts back
        // presses while this fragment is started and is dropped when it is destroyed; the
        // coroutine waits for the started state, then logs out before navigating.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launchWhenStarted {
                    vm.logout()
                    openMainProfile()
                }
            }
        })
    }

    override fun onViewCreated() {
        super.onViewCreated()

        getBinding()?.apply {
            // Stays disabled until the isReady observer receives true, so no submission happens
            // before the token has been set up.
            btnChange.isEnabled = false

            toolbar.bindSimpleToolbar(R.string.profile__create_password) {
                this@CreateNewPasswordFragment.lifecycleScope.launchWhenStarted {
                    vm.logout()
                    openMainProfile()
                }
            }

            etRepeatPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createNewPassword()
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after the submit.
                false
            }

            btnChange.setOnClickListener {
                createNewPassword()
            }

            // Each watcher clears the errors of both fields, because a mismatch error is shown on
            // both at once and editing either field should remove it.
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (tilPassword.error != null) {
                        tilPassword.error = null
                    }
                    if (tilRepeatPassword.error != null) {
                        tilRepeatPassword.error = null
                    }
                }
            })
            etRepeatPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (tilRepeatPassword.error != null) {
                        tilRepeatPassword.error = null
                    }
                    if (tilPassword.error != null) {
                        tilPassword.error = null
                    }
                }
            })
        }

        setupObservers()
        // Runs after setupObservers, so the readiness result produced for this token reaches the
        // observer that enables the button or shows the failure dialog.
        vm.setupWithToken(arguments?.getString(TOKEN_DATA))
    }

    override fun onStop() {
        // Hides the soft keyboard before the fragment stops, so it does not stay open over the
        // next screen.
        activity?.hideKeyboard()
        super.onStop()
    }

    private fun setupObservers() {
        vm.createPassState.observe(viewLifecycleOwner) { createState ->
            when (createState) {
                is CreatePasswordState.Loading -> {

                }

                is CreatePasswordState.ValidationError -> {
                    val error = createState.error
                    // Empty, too-short, missing-number and missing-letter errors concern only the
                    // new password and mark only the first field; a mismatch marks both fields.
                    when (error) {
                        ChangePassError.V_NEW_EMPTY,
                        ChangePassError.V_NEW_TOO_SHORT,
                        ChangePassError.V_PASS_NUMBER,
                        ChangePassError.V_PASS_LETTER -> {
                            getBinding()?.tilPassword?.setError(createState.error)
                        }
                        ChangePassError.V_PASS_NOT_EQUAL -> {
                            getBinding()?.tilPassword?.setError(createState.error)
                            getBinding()?.tilRepeatPassword?.setError(createState.error)
                        }
                    }
                }

                is CreatePasswordState.ServerError -> {
                    // Server errors are shown only as a short toast built from the error's string
                    // resource, leaving the form as it is.
                    Toast.makeText(context, createState.error.resource, Toast.LENGTH_SHORT).show()
                }

                is CreatePasswordState.Success -> {
                    showSuccessDialog()
                }
            }
        }

        vm.isReady.observe(viewLifecycleOwner) { isReady ->
            if(isReady == true) {
                getBinding()?.btnChange?.isEnabled = true
            } else {
                ActionDialog.show(
                    parentFragmentManager,
                    viewLifecycleOwner,
                    getString(R.string.error_reset_pass_credentials_unknown),
                    getString(R.string.g_g_common__ok),
                    failureTitle = getString(R.string.core__failure)
                ) {
                    // Confirming the dialog closes this screen, since the password cannot be
                    // changed without usable credentials.
                    closeCurrentFragment()
                }
            }
        }
    }

    private fun createNewPassword() {
        getBinding()?.apply {
            activity?.hideKeyboard()
            // Errors from the previous attempt are cleared before validation, so only the new
            // result's errors remain visible.
            clearErrors()
            vm.createNewPass(
                newPassword = etPassword.text.toString(),
                repeatPassword = etRepeatPassword.text.toString()
            )
        }
    }

    private fun clearErrors() {
        getBinding()?.apply {
            tilPassword.error = null
            tilRepeatPassword.error = null
        }
    }

    private fun showSuccessDialog() {
        BottomMessageDialog.show(
            fm = parentFragmentManager,
            lifecycle = viewLifecycleOwner,
            message = getString(R.string.profile__change_password_success),
            buttonText = getString(R.string.g_g_common__ok),
            icon = R.drawable.ic_done_double
        ) {
            // checkUserData is awaited before navigating, and the profile route is opened before
            // the bets route, so the bets screen is reached last.
            lifecycleScope.launch {
                vm.checkUserData()
                openMainProfile()
                openMainActivity()
            }
        }
    }

    private fun openMainProfile() {
        destinationTo(MessageRoute.MainProfile)
    }
    private fun openMainActivity() {
        destinationTo(MessageRoute.Bets)
    }
}
