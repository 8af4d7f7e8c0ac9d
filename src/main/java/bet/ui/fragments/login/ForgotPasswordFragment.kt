/*
 * Runs the password recovery screen: it takes an email or phone login, hands it to
 * ForgotPasswordVM for validation and sending, and reacts to the result. Text edits, the send
 * button and the keyboard Done action all feed the view model. Its loginData drives the screen
 * title and the input state, and its resultLD either moves on to phone confirmation, shows an
 * email-sent dialog or puts an error on the input. The input view calls back into changeType and
 * changePhoneCountry, which open selector dialogs and map the chosen title back to an enum value.
 */
package bet.ui.fragments.login

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseBindingMainFragment
import bet.R
import bet.core.navigation.MessageRoute
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.core_ui.utils.hideKeyboard
import bet.data.repositories.profile.verification.IVerificationRepo
import bet.databinding.FragmentForgotPassword24Binding
import bet.source.mappers.getLoginTypesList
import bet.source.mappers.getPhonesList
import bet.ui.customviews.LoginInput
import bet.ui.dialogs.BottomMessageDialog
import bet.ui.fragments.profile.forgot_password.PhoneConfirmationFragment
import bet.ui.state.PasswordRecoveryState
import bet.viewmodel.auth.ForgotPasswordVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ForgotPasswordFragment : BaseBindingMainFragment<FragmentForgotPassword24Binding>(),
    LoginInput.LoginViewEventListener {

    companion object {
        private val TAG = ForgotPasswordFragment::class.simpleName
        private const val PHONE_KEY = "PHONE_KEY"
        private const val LOGIN_TYPE_KEY = "LOGIN_TYPE_KEY"
    }

    /**
     * Mirrors the latest disabledPhoneVerification value. While true, changeType returns before
     * opening the selector, so the type stays as forced below. It starts false, so the selector
     * works until the LiveData first delivers.
     */
    private var isDisabledPhoneVerification = false

    private val forgotPasswordVM: ForgotPasswordVM by viewModels()
    private val verificationRepo: IVerificationRepo by inject()


    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentForgotPassword24Binding {
        return FragmentForgotPassword24Binding
            .inflate(inflater, container, attachToParent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            // The keyboard Done action submits the same way the send button does.
            cvLoginInput.setActionClickListener { id ->
                if (id == EditorInfo.IME_ACTION_DONE) {
                    sendRequestRecoveryPassword()
                }
            }

            btnSend.setOnClickListener {
                sendRequestRecoveryPassword()
            }

            cvLoginInput.setEventListener(this@ForgotPasswordFragment)

            tvSupport.setOnClickListener {
                destinationTo(MessageRoute.SupportChat)
            }
            // Assignment makes underline the only paint flag on the support link.
            tvSupport.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // Every edit is pushed into the view model, so validation works on the view model's
            // copy of the text rather than reading the view.
            cvLoginInput.setTextChangeListener {
                forgotPasswordVM.setLoginText(it)
            }
        }


        forgotPasswordVM.disabledPhoneVerification.observe(viewLifecycleOwner) { isDisabled ->
            isDisabledPhoneVerification = isDisabled
            // Only the true case acts. It sets the email title and forces EMAIL. A later false
            // does not switch the type back.
            if (isDisabled) {
                binding?.tvRecoveryPass?.setText(R.string.g_g_profile__recovery_password_by_mail)
                forgotPasswordVM.setLoginType(ELoginType.EMAIL)
            }
        }

        forgotPasswordVM.resultLD.observe(viewLifecycleOwner) {
            when (it) {
                is PasswordRecoveryState.Empty -> {
                    //NOP
                }
                is PasswordRecoveryState.Loading -> {
                    //NOP
                }
                is PasswordRecoveryState.Success -> {

                    // The type is read when Success arrives, not when the request was sent.
                    when (forgotPasswordVM.loginData.value?.type) {
                        ELoginType.PHONE -> {
                            // An empty string is used if the binding is already gone.
                            val loginText = binding?.cvLoginInput?.loginText ?: ""
                            val bundle = PhoneConfirmationFragment.createBundle(loginText)

                            // The login text is handed to saveTimeSendSms before navigating, with
                            // the bundle built from the same text.
                            lifecycleScope.launch {
                                verificationRepo.saveTimeSendSms(loginText)

                                launch(Dispatchers.Main) {
                                    findNavController().navigate(
                                        R.id.fragmentPhoneConfirmation,
                                        bundle
                                    )

                                    // resultLD keeps its last value and redelivers it to observers
                                    // of a recreated view. cleanResult is called here after
                                    // navigating, while the email branch leaves the result as it
                                    // is.
                                    forgotPasswordVM.cleanResult()
                                }
                            }
                        }
                        ELoginType.EMAIL -> {
                            BottomMessageDialog.show(
                                parentFragmentManager,
                                viewLifecycleOwner,
                                getString(R.string.profile__password_recovery_link_sent),
                                getString(R.string.g_g_common__ok)
                            ) {
                                // Confirming the dialog leaves the screen through the activity's
                                // back handling.
                                activity?.onBackPressed()
                            }
                        }
                        else -> {
                            //NOP
                        }
                    }

                }
                is PasswordRecoveryState.UIServerError -> {
                    // Server errors go on the same input as validation errors.
                    binding?.cvLoginInput?.setError(it.error.getErrorMessage(requireContext()))
                }
                is PasswordRecoveryState.ValidationError -> {


                    // loginError takes priority over otherError. When neither is set, any shown
                    // error is cleared.
                    if (it.error.loginError != null) {
                        binding?.cvLoginInput?.setError(it.error.loginError?.getErrorMessage(
                            requireContext()))
                    } else if (it.error.otherError != null) {
                        binding?.cvLoginInput?.setError(it.error.otherError?.getErrorMessage(
                            requireContext()))
                    } else {
                        binding?.cvLoginInput?.setError(null)
                    }
                }
            }

        }

        setupTypeChangeDialogs()

    }


    override fun onStop() {
        // The keyboard is hidden while the activity is still reachable, before the base class
        // stops.
        activity?.hideKeyboard()
        super.onStop()
    }

    private fun setupTypeChangeDialogs() {
        // Observing delivers the current value at once, so the title and input match the type on
        // first display. A null value changes nothing.
        forgotPasswordVM.loginData.observe(viewLifecycleOwner) {

            when (it?.type) {
                ELoginType.EMAIL -> {
                    binding?.tvRecoveryPass?.setText(R.string.g_g_profile__recovery_password_by_mail)
                }
                ELoginType.PHONE -> {
                    binding?.tvRecoveryPass?.setText(R.string.g_g_profile__recovery_password_by_phone)
                }
                else -> {}
            }


            it?.let { binding?.cvLoginInput?.setState(it) }
        }
    }

    private fun sendRequestRecoveryPassword() {
        binding?.apply {
            // The old error is cleared first. Any new one arrives later through resultLD.
            cvLoginInput.setError(null)
            forgotPasswordVM.validateLoginAndProceed()
        }
    }




    //Login view
    override fun changeType(currentType: ELoginType) {
        if (isDisabledPhoneVerification) return
        SelectorItemDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            data = requireContext().getLoginTypesList(),
            title = getString(R.string.g_g_auth__select_login_type),
            selectItemTitle = getString(currentType.textRes)
        ) {
            // The dialog returns only an item, so the type is found by comparing localized texts.
            // For example, if the picked title equals getString(EMAIL.textRes), EMAIL is set, and
            // the first match in enum order wins. A null item or no match exits without changing
            // the type.
            forgotPasswordVM.setLoginType(
                ELoginType.values()
                    .firstOrNull { type -> getString(type.textRes) == it?.title }
                    ?: return@show
            )
        }
    }

    /**
     * Unlike changeType, this does not check isDisabledPhoneVerification.
     */
    override fun changePhoneCountry(currentCountry: String?) {
        SelectorItemDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            getPhonesList(),
            getString(R.string.g_g_profile__select_country),
            currentCountry
        ) {
            // The country is matched by exact title. A null item or unknown title leaves the
            // selection unchanged.
            forgotPasswordVM.selectCountry(
                EPhonesCodes.values().firstOrNull { code -> code.title == it?.title } ?: return@show)

        }
    }
}
