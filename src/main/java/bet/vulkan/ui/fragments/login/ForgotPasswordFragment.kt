/*
 * Password recovery screen. The user enters an email or phone login, and each edit and type or
 * country choice goes to ForgotPasswordVM. The IME Done action or the send button starts
 * validation, and resultLD states are drawn on the input view. On Success, a phone login stores
 * the SMS send time through verificationRepo and then opens phone confirmation. An email login
 * shows a bottom dialog whose OK button navigates back. loginData sets the header text and the
 * input's mode.
 */
package bet.vulkan.ui.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bet.core.enums.ELoginType
import bet.core.navigation.MessageRoute
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.repositories.profile.verification.IVerificationRepo
import bet.vulkan.databinding.FragmentForgotPassword24Binding
import bet.vulkan.domains.mappers.profile.getLoginTypesList
import bet.vulkan.domains.mappers.profile.getPhonesList
import bet.vulkan.ui.customviews.LoginInput
import bet.vulkan.ui.dialogs.BottomMessageDialog
import bet.vulkan.ui.dialogs.selector.SelectorItemDialog
import bet.vulkan.ui.fragments.profile.forgot_password.PhoneConfirmationFragment
import bet.vulkan.ui.state.PasswordRecoveryState
import bet.vulkan.utils.hideKeyboard
import bet.vulkan.viewmodel.auth.ForgotPasswordVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ForgotPasswordFragment : BaseBindingFragment<FragmentForgotPassword24Binding>(),
    LoginInput.LoginViewEventListener {

    internal val forgotPasswordVM: ForgotPasswordVM by viewModels()
    internal val verificationRepo: IVerificationRepo by inject()

    companion object {
        private val TAG = ForgotPasswordFragment::class.simpleName
        private const val LOGIN_TYPE_KEY = "LOGIN_TYPE_KEY"
        private const val PHONE_KEY = "PHONE_KEY"
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentForgotPassword24Binding {
        return FragmentForgotPassword24Binding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Only IME_ACTION_DONE sends the request. Any other editor action is ignored, so Next
            // or Go from the keyboard does nothing here.
            cvLoginInput.setActionClickListener { actionID ->
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    sendRequestRecoveryPassword()
                }
            }

            btnSend.setOnClickListener {
                sendRequestRecoveryPassword()
            }

            // This fragment gets the input's changeType and changePhoneCountry callbacks, which
            // open the selector dialogs below.
            cvLoginInput.setEventListener(this@ForgotPasswordFragment)

            tvSupport.setOnClickListener {
                destinationTo(
                    MessageRoute.SupportChat
                )
            }


            // Each text change goes to the VM, so validateLoginAndProceed always checks the latest
            // text rather than reading the view.
            cvLoginInput.setTextChangeListener { login ->
                forgotPasswordVM.setLoginText(login)
            }
        }

        forgotPasswordVM.resultLD.observe(viewLifecycleOwner) {
            when (it) {
                is PasswordRecoveryState.Empty -> {}
                is PasswordRecoveryState.Loading -> {
                }
                is PasswordRecoveryState.ValidationError -> {
                    // loginError wins over otherError. If both are null, any shown error is
                    // cleared.
                    when {
                        it.error.loginError != null -> {
                            binding?.cvLoginInput?.setError(getString(it.error.loginError!!.resource))
                        }
                        it.error.otherError != null -> {
                            binding?.cvLoginInput?.setError(getString(it.error.otherError!!.resource))
                        }
                        else -> {
                            binding?.cvLoginInput?.setError(null)
                        }
                    }
                }
                is PasswordRecoveryState.UIServerError -> {
                    binding?.cvLoginInput?.setError(getString(it.error.resource))
                }
                is PasswordRecoveryState.Success -> {
                    // The branch follows the login type held in the VM, not the view. A null or
                    // other type does nothing.
                    when (forgotPasswordVM.loginData.value?.type) {
                        ELoginType.PHONE -> {
                            // If the binding is already gone, an empty login is passed on and
                            // saved.
                            val loginText = binding?.cvLoginInput?.getLoginText() ?: ""
                            val bundle = PhoneConfirmationFragment.createBundle(loginText)

                            // saveTimeSendSms runs before navigation, so the send time is already
                            // stored when the confirmation screen opens.
                            lifecycleScope.launch {
                                verificationRepo.saveTimeSendSms(loginText)
                                launch(Dispatchers.Main) {
                                    findNavController().navigate(
                                        R.id.fragmentPhoneConfirmation,
                                        bundle
                                    )
                                    // The result is reset after navigating. LiveData gives its
                                    // latest value to a new observer, so when this view is
                                    // recreated on return it would otherwise see Success again and
                                    // navigate again.
                                    forgotPasswordVM.cleanResult()
                                }
                            }
                        }
                        ELoginType.EMAIL -> {
                            BottomMessageDialog.show(
                                fragmentManager = parentFragmentManager,
                                owner = viewLifecycleOwner,
                                textInfo = getString(R.string.profile__password_recovery_link_sent),
                                textTitleButton = getString(R.string.g_g_common__ok),
                                callback = {
                                    activity?.onBackPressed()
                                }
                            )
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        setupTypeChangeDialogs()
    }

    /**
     * The keyboard is hidden before the base onStop, while the activity is still at hand.
     */
    override fun onStop() {
        activity?.let { v ->
            hideKeyboard(v)
        }
        super.onStop()
    }

    private fun setupTypeChangeDialogs() {
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and added
        // again in each onViewCreated.
        forgotPasswordVM.loginData.observe(viewLifecycleOwner) {
            when (it.type) {
                ELoginType.EMAIL -> {
                    binding?.tvRecoveryPass?.setText(R.string.g_g_profile__recovery_password_by_mail)
                }
                ELoginType.PHONE -> {
                    binding?.tvRecoveryPass?.setText(R.string.g_g_profile__recovery_password_by_phone)
                }
                else -> {}
            }
            // The full loginData value goes to the input each time, so the input view can adjust
            // to the current login type.
            binding?.cvLoginInput?.setState(it)
        }
    }

    /**
     * Shared by the Done action and the send button. Nothing happens if the binding is null.
     */
    private fun sendRequestRecoveryPassword() {
        binding?.apply {
            // The old error is cleared first, so a message from an earlier attempt does not stay
            // while the new result is pending.
            cvLoginInput.setError(null)
            forgotPasswordVM.validateLoginAndProceed()
        }
    }

    /**
     * The chosen item is mapped back to an ELoginType by comparing localized title strings. A null
     * item, a null title or a title matching no type leaves the login type unchanged.
     */
    override fun changeType(currentType: ELoginType) {
        SelectorItemDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            getLoginTypesList(requireContext()),
            getString(R.string.g_g_auth__select_login_type),
            getString(currentType.textRes),
        ) { item ->
            item?.let { res ->
                res.title?.let { title ->
                    ELoginType.values()
                        .find { getString(it.textRes) == title }
                        ?.let { type -> forgotPasswordVM.setLoginType(type) }
                }
            }
        }
    }

    /**
     * The chosen item is matched to an EPhonesCodes entry by title. With no match or a dismissed
     * dialog, the country is left as it was.
     */
    override fun changePhoneCountry(currentCountry: String) {
        SelectorItemDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            getPhonesList(),
            getString(R.string.g_g_profile__select_country),
            currentCountry,
        ) { item ->
            item?.let { res ->
                EPhonesCodes.values()
                    .find { phone ->
                        res.title == phone.title
                    }
                    ?.let { code -> forgotPasswordVM.selectCountry(code) }
            }
        }
    }

}
