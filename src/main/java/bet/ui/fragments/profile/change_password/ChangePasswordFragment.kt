/*
 * Lets the user change their password. Three password fields are checked locally, and only then is
 * the change requested from the view model; the fragment then reacts to the state that comes back.
 * bindListeners ties the validation rules to the change button, and the handler calls
 * changePassword only when every rule passes. bindObserver maps each state to the UI: Loading
 * shows a loading dialog, Error puts a message on the current-password field, and a successful
 * Data clears biometric data and field errors, then offers a dialog that navigates back.
 */
package bet.ui.fragments.profile.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseBindingMainFragment

import bet.R
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.data.validation.createValidateHandler
import bet.data.validation.rules.ActionRule
import bet.data.validation.rules.MinLengthRule
import bet.data.validation.rules.NotEmptyRule
import bet.data.validation.rules.RegexRule
import bet.databinding.FragmentChangePasswordBinding
import bet.ui.customviews.GgProfilePasswordView
import bet.ui.state.ChangePasswordState

import org.koin.android.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseBindingMainFragment<FragmentChangePasswordBinding>() {

    /**
     * Resolved through Koin by the viewModel delegate, so it is created on first access.
     */
    private val viewModel by viewModel<ChangePasswordViewModel>()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChangePasswordBinding = FragmentChangePasswordBinding.inflate(inflater, container, attachToParent)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.bindSimpleToolbar(
            titleResId = R.string.profile__change_password,
            onBackPressed = requireActivity()::onBackPressed
        )
        bindListeners()
        bindObserver()
    }

    private fun bindObserver() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; binding can still
        // be null, hence the safe calls below.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ChangePasswordState.Data -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    // A Data state whose isChange is false only hides the loading dialog and
                    // changes nothing else.
                    if (state.isChange) {
                        viewModel.clearBiometric()
                        binding?.let {
                            it.textNewPassword.clearError()
                            it.textRepeatNewPassword.clearError()
                            it.textCurrentPassword.clearError()
                        }
                        ActionDialog.show(
                            fm = parentFragmentManager,
                            owner = this@ChangePasswordFragment,
                            message = getString(R.string.profile__change_password_success),
                            confirmBtnName = getString(R.string.profile__return_to_profile)
                        ) {
                            activity?.onBackPressed()
                        }
                    }
                }
                is ChangePasswordState.Error -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    binding?.let {
                        it.textNewPassword.clearError()
                        it.textRepeatNewPassword.clearError()
                        // Server errors always land on the current-password field, while the other
                        // two fields are cleared.
                        it.textCurrentPassword.setError(state.message.getErrorMessage(requireContext()))
                    }
                }
                // Passes this fragment's id along with the fragment manager.
                ChangePasswordState.Loading -> LoadingDialog.show(parentFragmentManager, id)
            }
        }
    }

    private fun bindListeners() {
        val handler = createValidateHandler()
        // Field text is read when validation succeeds, not when the listener is set up; a null
        // binding sends empty strings.
        handler.validationSuccessAction = {
            viewModel.changePassword(
                old = binding?.textCurrentPassword?.getCurrentText() ?: "",
                new = binding?.textNewPassword?.getCurrentText() ?: ""
            )
        }
        // Every one of the three fields must be non-empty, at least 6 characters long, contain a
        // digit anywhere, and contain a Latin letter. For example, "abcdef" fails only the digit
        // rule, while "abc123" passes all four.
        handler.addItem(
            views = arrayOf(binding?.textCurrentPassword, binding?.textNewPassword, binding?.textRepeatNewPassword),
        )
            .addRule(NotEmptyRule { setErrorToText(it, R.string.error_validation_required) })
            .addRule(MinLengthRule(length = 6) { setErrorToText(it, R.string.error_validation_pass_len) })
            .addRule(ActionRule(validate = { text: CharSequence? -> text?.contains("\\d".toRegex()) ?: false }) { setErrorToText(it, R.string.error_pass_pattern) })
            .addRule(RegexRule(pattern = ".*[a-zA-Z].*") { setErrorToText(it, R.string.error_pass_pattern) })
            .build()
        // The new password must differ from the current one
        handler.addItem(views = arrayOf(binding?.textNewPassword))
            .addRule(ActionRule(
                validate = { text: CharSequence? -> binding?.textCurrentPassword?.getCurrentText()?.let { it != text } ?: false }) { setErrorToText(it, R.string.error_wrong_equals) })
            .build()
        // The repeated password must match the new one
        handler.addItem(views = arrayOf(binding?.textRepeatNewPassword))
            .addRule(ActionRule(
                validate = { text: CharSequence? -> binding?.textNewPassword?.getCurrentText()?.let { it == text } ?: false }) { setErrorToText(it, R.string.error_passwords_not_equal) })
            .build()
        // Validation runs only on this click, never while typing; the cross-field rules treat a
        // null binding as a failure.
        binding?.btnChange?.setOnClickListener {
            handler.validate()
        }
    }

    /**
     * Only GgProfilePasswordView can show the message; any other view type is silently ignored.
     */
    private fun setErrorToText(view: View, error: Int) {
        when (view) {
            is GgProfilePasswordView -> view.setError(getString(error))
        }
    }
}
