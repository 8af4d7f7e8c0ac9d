/*
 * Collects the account password in a dialog, checks it locally and passes it to the view model,
 * then runs the biometric prompt according to the view model's state. A successful validation
 * calls sendPassword. Loading hides the field and disables OK. Data binds a prompt listener and
 * shows the prompt with a cipher from getEncryptObject. The prompt's success result hands its
 * cipher and the entry data to cryptData, and SuccessCrypt closes the dialog. Observers are
 * registered before listeners.
 */
package bet.ui.fragments.profile.biometric

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import bet.R
import bet.auth.utils.bindBiometricListener
import bet.auth.utils.getEncryptObject
import bet.auth.utils.showAuthenticate
import bet.core.visible
import bet.core.visibleOrGone
import bet.core_models.auth.BiometricEntryData
import bet.data.validation.createValidateHandler
import bet.data.validation.rules.ActionRule
import bet.data.validation.rules.MinLengthRule
import bet.data.validation.rules.NotEmptyRule
import bet.data.validation.rules.RegexRule
import bet.databinding.DialogPasswordBiometricBinding
import bet.ui.customviews.GgProfilePasswordView
import bet.ui.state.BiometricState
import bet.viewmodel.PasswordBiometricViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class PasswordBiometricDialog : DialogFragment() {

    /**
     * Set in onCreateView; every access uses safe calls, so view work is skipped whenever it is
     * null.
     */
    private var binding: DialogPasswordBiometricBinding? = null
    private val viewModel: PasswordBiometricViewModel by viewModel()
    /**
     * Replaced each time a Data state arrives; the prompt's error callback reads it to cancel
     * authentication.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPasswordBiometricBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initListeners()
    }

    private fun initListeners() {
        val validation = createValidateHandler()
        // Rules are checked against passwordView. For example, "abc123" passes all four, while
        // "abcdef" fails the digit rule and shows error_pass_pattern.
        validation
            .addItem(binding?.passwordView)
            .addRule(NotEmptyRule { setErrorToText(it, R.string.error_validation_required) })
            .addRule(MinLengthRule(6) { setErrorToText(it, R.string.error_validation_pass_len) })
            .addRule(ActionRule({ it?.contains(Regex("\\d")) == true }) { setErrorToText(it, R.string.error_pass_pattern) })
            .addRule(RegexRule(".*[a-zA-Z].*") { setErrorToText(it, R.string.error_pass_pattern) })
            .build()
        // Runs only after validation succeeds; if the view or its text is null, an empty string is
        // sent.
        validation.validationSuccessAction = {
            viewModel.sendPassword(binding?.passwordView?.getCurrentText() ?: "")
        }

        // OK only triggers validation; the password leaves the dialog through
        // validationSuccessAction.
        binding?.tvOk?.setOnClickListener { validation.validate() }

        binding?.tvCancel?.setOnClickListener { dismiss() }
    }

    private fun initObservers() {
        // Below API 23 no state observer is attached, so state changes never reach this UI, yet OK
        // can still send the password.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i(TAG, "Min api for work biometric login is 23")
            return
        }
        viewModel.biometricState.observe(viewLifecycleOwner) { biometricState ->
            when (biometricState) {
                is BiometricState.Data -> {
                    binding?.progress?.visibleOrGone(false)
                    binding?.passwordView?.visible(true)
                    binding?.tvOk?.isEnabled = true

                    // Must come before showAuthenticate because it creates the prompt; if the
                    // prompt is still null, nothing is shown.
                    bindAuthListener(biometricState.pair)

                    biometricPrompt?.let { prompt ->
                        prompt.showAuthenticate(
                            getEncryptObject(),
                            getString(R.string.profile__accept_account_enter),
                            getString(R.string.profile__add_account_enter_message),
                            getString(R.string.g_g_common__cancel)
                        )
                    }
                }
                is BiometricState.Error -> {
                    binding?.progress?.visibleOrGone(false)
                    binding?.passwordView?.visible(true)
                    binding?.tvOk?.isEnabled = true
                    binding?.passwordView?.setError(biometricState.error.getErrorMessage(requireContext()))
                }
                BiometricState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    binding?.passwordView?.visible(false)
                    binding?.tvOk?.isEnabled = false
                }
                BiometricState.SuccessCrypt -> {
                    dismiss()
                }
            }
        }
    }

    private fun bindAuthListener(data: BiometricEntryData) {
        // The first callback only logs. The second shows errString as a toast, dismisses the
        // dialog and cancels the prompt. The third passes the authenticated cipher, or null when
        // there is no crypto object, together with the captured entry data to cryptData.
        biometricPrompt = requireActivity().bindBiometricListener(
            { Log.i(TAG, "Biometric prompt error $it") },
            { errCode, errString ->
                Toast.makeText(requireContext(), errString, Toast.LENGTH_LONG).show()
                dismiss()
                biometricPrompt?.cancelAuthentication()
            },
            { result ->
                viewModel.cryptData(result.cryptoObject?.cipher, data)
            }
        )
    }

    /**
     * Views that are not GgProfilePasswordView are skipped by the safe cast.
     */
    private fun setErrorToText(view: View, value: Int) {
        (view as? GgProfilePasswordView)?.setError(getString(value))
    }

    companion object {

        private val TAG = PasswordBiometricDialog::class.simpleName

        /**
         * Because isCancelable is false, the dialog closes only through Cancel, the prompt's toast
         * callback or SuccessCrypt.
         */
        fun showDialog(fm: FragmentManager) {
            PasswordBiometricDialog().apply {
                isCancelable = false
                show(fm, PasswordBiometricDialog::class.simpleName)
            }
        }
    }
}
