/*
 * Lets the user change their password, with client-side checks before anything is sent.
 * onViewCreated sets up the toolbar, the validation rules and the state observer. A click on the
 * change button runs validation, and only if every rule passes is
 * ChangePasswordViewModel.changePassword called. The view model's state then drives the UI:
 * Loading shows a blocking dialog, and Data or Error hides it again. Error is shown on the
 * current-password field, and a completed change shows a success dialog.
 */
package bet.vulkan.ui.fragments.profile.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.bet.vulkan.data.validation.createValidateHandler
import bet.vulkan.bet.vulkan.data.validation.rules.ActionRule
import bet.vulkan.bet.vulkan.data.validation.rules.MinLengthRule
import bet.vulkan.bet.vulkan.data.validation.rules.NotEmptyRule
import bet.vulkan.bet.vulkan.data.validation.rules.RegexRule
import bet.vulkan.databinding.FragmentChangePasswordBinding
import bet.vulkan.ui.customviews.GgProfilePasswordView
import bet.vulkan.ui.dialogs.LoadingDialog
import bet.vulkan.ui.state.ChangePasswordState
import org.koin.android.viewmodel.ext.android.viewModel

class ChangePasswordFragment :
    BaseBindingFragment<FragmentChangePasswordBinding>() {

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentChangePasswordBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.bindSimpleToolbar(
            R.string.profile__change_password,
            onClickAction = requireActivity()::onBackPressed
        )
        bindListeners()
        bindObserver()
    }

    private fun bindObserver() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ChangePasswordState.Data -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    // A Data state whose isChange is false only closes the loading dialog and
                    // shows nothing else.
                    if (it.isChange) {
                        // clearBiometric runs before the success dialog appears, so it happens
                        // even if the user never taps the dialog's action.
                        viewModel.clearBiometric()
                        ActionDialog.show(
                            fragmentManager = parentFragmentManager,
                            lifecycleOwner = this,
                            title = getString(R.string.profile__change_password_success),
                            actionTitle = getString(R.string.profile__return_to_profile),
                            onClickAction = { activity?.onBackPressed() })
                    }
                }
                is ChangePasswordState.Error -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    // Every error from the view model is shown on the current-password field,
                    // whichever field caused it.
                    binding?.textCurrentPassword?.setError(it.message.getErrorMessage(requireContext()))
                }
                // The fragment's own view id is passed to LoadingDialog.show.
                ChangePasswordState.Loading -> LoadingDialog.show(
                    parentFragmentManager,
                    id
                )
            }
        })
    }

    private fun bindListeners() {
        // Each rule group is registered with addItem and closed with build. The success action
        // runs only when validate() is called from the button and every group passes.
        val validate = createValidateHandler()
        validate.setValidationSuccessAction {
            // If the binding is gone, empty strings are sent instead of field values.
            viewModel.changePassword(
                binding?.textCurrentPassword?.getCurrentText() ?: "",
                binding?.textNewPassword?.getCurrentText() ?: ""
            )
        }

        // These four rules apply to all three fields. For example, "abcdef" meets the 6-character
        // minimum but fails the digit rule, while "abc123" passes all four.
        validate.addItem(
            binding?.textCurrentPassword,
            binding?.textNewPassword,
            binding?.textRepeatNewPassword
        )
            .addRule(NotEmptyRule {
                setErrorToText(
                    it,
                    R.string.error_validation_required
                )
            })
            .addRule(MinLengthRule(6) {
                setErrorToText(
                    it,
                    R.string.error_validation_pass_len
                )
            })
            .addRule(ActionRule({
                // ActionRule's predicate returns true for valid input, so null text counts as
                // invalid here.
                it?.contains(("\\d").toRegex()) ?: false
            }) {
                setErrorToText(
                    it,
                    R.string.error_pass_pattern
                )
            })
            .addRule(RegexRule(".*[a-zA-Z].*") {
                setErrorToText(
                    it,
                    R.string.error_pass_pattern
                )
            })
            .build()

        validate.addItem(binding?.textNewPassword)
            .addRule(ActionRule({
                // The new password must differ from the current one. If the current field's text
                // is null, the rule fails.
                binding?.textCurrentPassword?.getCurrentText()?.let { current -> current != it } ?: false
            }) {
                setErrorToText(
                    it,
                    R.string.error_wrong_equals
                )
            })
            .build()

        validate.addItem(binding?.textRepeatNewPassword)
            .addRule(ActionRule({
                // The repeated password must match the new password exactly, case included, or the
                // equality error is shown on this field.
                binding?.textNewPassword?.getCurrentText()?.let { newPassword -> newPassword == it } ?: false
            }) {
                setErrorToText(
                    it,
                    R.string.error_passwords_not_equal
                )
            })
            .build()

        binding?.btnChange?.setOnClickListener {
            validate.validate()
        }
    }

    /**
     * If the view is not a GgProfilePasswordView, the error is silently dropped.
     */
    private fun setErrorToText(view: View, appearanceId: Int) {
        (view as? GgProfilePasswordView)?.setError(getString(appearanceId))
    }
}
