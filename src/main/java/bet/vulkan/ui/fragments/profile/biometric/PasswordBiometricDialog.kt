/*
 * Asks for the account password in a dialog that cannot be cancelled by the user, checks it
 * locally and sends it to the view model. The view model's biometric state then drives the UI. On
 * Data, the dialog builds a biometric prompt bound to the returned entry data and shows it with an
 * encrypt crypto object. A successful authentication hands the cipher and that data back to the
 * view model, and SuccessCrypt closes the dialog. onViewCreated registers observers before
 * listeners.
 */
package bet.vulkan.ui.fragments.profile.biometric

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import bet.core.visible
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.bet.vulkan.data.validation.createValidateHandler
import bet.vulkan.bet.vulkan.data.validation.rules.ActionRule
import bet.vulkan.bet.vulkan.data.validation.rules.MinLengthRule
import bet.vulkan.bet.vulkan.data.validation.rules.NotEmptyRule
import bet.vulkan.bet.vulkan.data.validation.rules.RegexRule
import bet.vulkan.databinding.DialogPasswordBiometricBinding
import bet.vulkan.ui.customviews.GgProfilePasswordView
import bet.vulkan.ui.state.BiometricState
import bet.vulkan.viewmodel.PasswordBiometricViewModel

import data.model.BiometricEntryData

import org.koin.android.viewmodel.ext.android.viewModel

import utils.showAuthenticate
import utils.bindBiometricListener
import utils.getEncryptObject

class PasswordBiometricDialog : DialogFragment() {

    companion object {
        private val TAG = PasswordBiometricDialog::class.simpleName

        /**
         * Back press and outside taps cannot close the dialog, so it closes only through Cancel, a
         * prompt authentication error or SuccessCrypt.
         */
        fun showDialog(fm : FragmentManager) {
            PasswordBiometricDialog().also {
                it.isCancelable = false
            }.show(fm, PasswordBiometricDialog::class.simpleName)
        }
    }

    private val viewModel by viewModel<PasswordBiometricViewModel>()
    private var binding: DialogPasswordBiometricBinding? = null
    /**
     * Replaced each time a Data state arrives; the error callback reads it to cancel
     * authentication.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogPasswordBiometricBinding.inflate(inflater, container, false).also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        val proxyHandler = createValidateHandler()
        // Rules are added in this order: required, at least 6 characters, a digit, a letter. For
        // example, "abcdef" passes the length rule but fails the digit rule, "123456" fails the
        // letter rule, and "abc123" satisfies all four.
        proxyHandler.addItem(binding?.passwordView)
            .addRule(NotEmptyRule { setErrorToText(it, R.string.error_validation_required) })
            .addRule(MinLengthRule(6) { setErrorToText(it, R.string.error_validation_pass_len) })
            // password must contain at least one digit
            .addRule(ActionRule({ s: CharSequence? -> s != null && Regex("\\d").containsMatchIn(s) }, { setErrorToText(it, R.string.error_pass_pattern) }))
            .addRule(RegexRule(".*[a-zA-Z].*") { setErrorToText(it, R.string.error_pass_pattern) })
            .build()

        // Sends an empty string if the binding or view is gone.
        proxyHandler.validationSuccessAction = {
            viewModel.sendPassword(binding?.passwordView?.getCurrentText() ?: "")
        }
        binding?.tvOk?.setOnClickListener {
            proxyHandler.validate()
        }
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun initObservers() {
        // Below API 23 no observer is attached, so state changes never reach this dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i(TAG, "Min api for work biometric login is 23")
            return
        }
        viewModel.biometricState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is BiometricState.Data -> {
                    binding?.progress?.visibleOrGone(false)
                    binding?.passwordView?.visible(true)
                    binding?.tvOk?.isEnabled = true

                    // Must run before showAuthenticate because it assigns biometricPrompt;
                    // otherwise the safe call on null would skip showing the prompt.
                    bindAuthListener(state.pair)

                    biometricPrompt?.showAuthenticate(cryptoObject = getEncryptObject(),
                        title = getString(R.string.profile__accept_account_enter),
                        description = getString(R.string.profile__add_account_enter_message),
                        negativeButtonText = getString(R.string.g_g_common__cancel))
                }
                is BiometricState.Error -> {
                    binding?.progress?.visibleOrGone(false)
                    binding?.passwordView?.visible(true)
                    binding?.tvOk?.isEnabled = true

                    // Error restores the form and shows the message on the password field so the
                    // user can retry.
                    binding?.passwordView?.setError(state.error.getErrorMessage(requireContext()))
                }
                // Hides the field and disables OK so the password cannot be resubmitted while a
                // request is pending.
                BiometricState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    binding?.passwordView?.visible(false)
                    binding?.tvOk?.isEnabled = false
                }
                BiometricState.SuccessCrypt -> dismiss()
            }
        }
    }

    /**
     * The first callback only logs. An authentication error toasts the message, dismisses and
     * cancels the prompt. Success passes the cipher, null if the result has no crypto object,
     * together with the entry data.
     */
    private fun bindAuthListener(data: BiometricEntryData) {
        biometricPrompt = bindBiometricListener(requireActivity(),
                { errorMsg ->
                    Log.i(TAG, "Biometric prompt error $errorMsg")
                }, onAuthenticationError = { _, errString ->
            Toast.makeText(requireContext(), errString, Toast.LENGTH_LONG).show()
            dismiss()
            biometricPrompt?.cancelAuthentication()
        }, onAuthenticationSuccess = { result ->
            viewModel.cryptData(result.cryptoObject?.cipher, data)
        })
    }

    /**
     * Does nothing unless the view is a GgProfilePasswordView.
     */
    private fun setErrorToText(view: View, @StringRes string: Int) {
        (view as? GgProfilePasswordView)?.setError(getString(string))
    }
}
