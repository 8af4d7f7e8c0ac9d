/*
 * Lets a user set a new password after arriving with a token and an email in the fragment
 * arguments. onViewCreated wires the input listeners, starts collecting the view model's
 * CreatePasswordState flow, and then passes the token and email to the view model. Submitting,
 * from the button or the keyboard Done action, hides the keyboard, clears field errors and sends
 * both fields to the view model. The states it emits drive the progress bar, field errors, toasts
 * and dialogs. Leaving through either system back or the toolbar back button calls logout and then
 * routes to the main profile.
 */
package bet.ui.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.BaseBindingMainFragment
import bet.R
import bet.core.errors.ErrorProcess
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.utils.hideKeyboard
import bet.databinding.FragmentCreateNewPassword24Binding
import bet.ui.dialogs.BottomMessageDialog
import bet.ui.state.CreatePasswordState
import bet.viewmodel.auth.CreateNewPasswordVM
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class CreateNewPasswordFragment: BaseBindingMainFragment<FragmentCreateNewPassword24Binding>() {

    private val vm: CreateNewPasswordVM by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCreateNewPassword24Binding = FragmentCreateNewPassword24Binding.inflate(inflater, container, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
        // once the fragment is destroyed. launchWhenStarted holds the logout-then-navigate
        // sequence until the fragment is at least started.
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
        binding?.apply {
            // The button starts disabled, and only a SuccessRelogin state from the view model
            // enables it.
            btnChange.isEnabled = false
            toolbar.bindSimpleToolbar(
                titleResId = R.string.profile__create_password,
                onBackPressed = {
                    lifecycleScope.launchWhenStarted {
                        vm.logout()
                        openMainProfile()
                    }
                },
            )
            etRepeatPassword.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    createNewPassword()
                }
                // Returning false leaves the action unconsumed even when Done triggers a submit.
                return@setOnEditorActionListener false
            }
            btnChange.setOnClickListener {
                createNewPassword()
            }
            // Editing either field clears the errors on both, because a PasswordNotEquals error is
            // shown on both fields at once.
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun afterTextChanged(p0: Editable?) {
                    if (tilPassword.error != null) {
                        tilPassword.error = null
                    }
                    if (tilRepeatPassword.error != null) {
                        tilRepeatPassword.error = null
                    }
                }
            })
            etRepeatPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun afterTextChanged(p0: Editable?) {
                    if (tilRepeatPassword.error != null) {
                        tilRepeatPassword.error = null
                    }
                    if (tilPassword.error != null) {
                        tilPassword.error = null
                    }
                }

            })
        }
        // Collection starts before the token and email reach the view model. Either value is null
        // when its key is absent from the arguments.
        setupObservers()
        vm.setupWithToken(arguments?.getString(TOKEN_DATA), arguments?.getString(EMAIL_DATA))
    }

    override fun onStop() {
        // The keyboard is hidden whenever the fragment stops, so it does not stay open after
        // navigating away.
        activity?.let {
            it.hideKeyboard()
        }
        super.onStop()
    }

    /**
     * Collects in the view's lifecycleScope, so collection ends when the view is destroyed;
     * every view access is still null-safe.
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            vm.createPassState.collect {
                // Loading swaps the content for the progress bar, and every other state shows the
                // content again.
                binding?.progressBar?.isVisible = it is CreatePasswordState.Loading
                binding?.svContent?.isVisible = it !is CreatePasswordState.Loading
                if (it is CreatePasswordState.Success) {
                    showSuccessDialog()
                } else if (it is CreatePasswordState.SuccessRelogin) {
                    // This is the only place that enables the change button.
                    binding?.btnChange?.isEnabled = true
                } else if (it is CreatePasswordState.SuccessResend) {
                    // This state follows a resend request from the InvalidCredentials dialog.
                    // Pressing OK closes this screen and routes Home.
                    BottomMessageDialog.show(
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        message = getString(R.string.profile__password_recovery_link_sent),
                        btnName = getString(R.string.g_g_common__ok),
                        result = {
                            closeCurrentFragment()
                            destinationTo(MessageRoute.Home())
                        }
                    )
                } else if (it is CreatePasswordState.ValidationError) {
                    // A mismatch marks both fields, while any other validation error marks only
                    // the first password field.
                    if (it.error == ErrorProcess.PasswordNotEquals) {
                        binding?.tilPassword?.error = it.error.getErrorMessage(requireContext())
                        binding?.tilRepeatPassword?.error = it.error.getErrorMessage(requireContext())
                    } else {
                        binding?.tilPassword?.error = it.error.getErrorMessage(requireContext())
                    }
                } else if (it is CreatePasswordState.ServerError) {
                    // A server error shows only a short toast and leaves the form and its input
                    // untouched for another try.
                    Toast.makeText(context, it.error.getErrorMessage(requireContext()), Toast.LENGTH_SHORT).show()
                } else if (it is CreatePasswordState.Error) {
                    // The resend option needs the email carried by the state. Confirming asks the
                    // view model to reset the password again, and cancelling closes the screen.
                    // Any other error, or a missing email, falls to the generic dialog, whose OK
                    // also closes the screen.
                    if (it.error is ErrorProcess.InvalidCredentials && it.email != null) {
                        val errorMessage = it.error.getErrorMessage(requireContext())
                        ActionDialog.show(
                            fm = parentFragmentManager,
                            owner = viewLifecycleOwner,
                            message = errorMessage,
                            confirmBtnName = getString(R.string.profile__reset_password_again),
                            cancelBtnName = getString(R.string.g_g_common__cancel),
                            resultOk = {
                                vm.resetPasswordAgain(it.email)
                            },
                            resultCancel = {
                                closeCurrentFragment()
                            }
                        )
                    } else {
                        ActionDialog.show(
                            fm = parentFragmentManager,
                            owner = viewLifecycleOwner,
                            message = getString(R.string.error_reset_pass_credentials_unknown),
                            confirmBtnName = getString(R.string.g_g_common__ok),
                            resultOk = {
                                closeCurrentFragment()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Both fields go to the view model as raw strings, including empty ones. Validation is left to
     * it, and it reports problems back as ValidationError states.
     */
    private fun createNewPassword() {
        binding?.apply {
            activity?.hideKeyboard()
            // Old errors are cleared before each submit, so only errors from the new attempt
            // remain.
            clearErrors()
            vm.createNewPass(
                newPass = etPassword.text.toString(),
                repeatPass = etRepeatPassword.text.toString()
            )
        }
    }

    private fun clearErrors() {
        binding?.apply {
            tilPassword.error = null
            tilRepeatPassword.error = null
        }
    }

    /**
     * The success dialog is shown once per Success state emitted.
     */
    private fun showSuccessDialog() {
        BottomMessageDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            message = resources.getString(R.string.profile__change_password_success),
            btnName = resources.getString(R.string.g_g_common__ok),
            drawable = R.drawable.ic_done_double,
            result = {
                lifecycleScope.launch {
                    // Inside one coroutine, checkUserData is called first, then the main profile
                    // route, then the Home route, in that order.
                    vm.checkUserData()
                    openMainProfile()
                    openMainActivity()
                }
            }
        )
    }

    private fun openMainProfile() {
        destinationTo(MessageRoute.MainProfile)
    }

    private fun openMainActivity() {
        destinationTo(MessageRoute.Home())
    }

    companion object {
        /**
         * These are the argument keys that onViewCreated reads for setupWithToken, so a caller
         * must put its values under these keys.
         */
        const val TOKEN_DATA = "TOKEN_DATA"
        const val EMAIL_DATA = "EMAIL_DATA"
    }
}
