/*
 * Drives the SMS-code step of password recovery. The phone number from the arguments is passed to
 * the view model and shown in the prompt, and a code of exactly six characters enables the next
 * button. Confirming the code either navigates to new-password creation or puts an error on the
 * input. The view model's data state switches between the progress view and the content, and on
 * data it starts a resend timer whose ticks update a chip until resending is allowed again.
 * Companion helpers build the argument bundle and deliver a boolean verification result under a
 * fixed request key.
 */
package bet.vulkan.ui.fragments.profile.forgot_password

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentPhoneVerificationBinding
import bet.vulkan.ui.state.VerificationPhoneState
import bet.vulkan.utils.TimerState
import bet.vulkan.utils.hideKeyboard
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.errors.ErrorProcess

class PhoneConfirmationFragment
    : BaseBindingFragment<FragmentPhoneVerificationBinding>() {

    // The phone string is read from the arguments as the view model's parameter; it is null if the
    // fragment was created without the PHONE_DATA key.
    private val viewModel: PhoneConfirmationViewModel by viewModel {
        parametersOf(arguments?.getString(PHONE_DATA))
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentPhoneVerificationBinding {
        return FragmentPhoneVerificationBinding.inflate(inflater)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // The length filter stops input at MAX_LENGTH_CODE, so the check below enables Next only
        // when exactly six characters are entered, and disables it again on any deletion.
        binding?.inputCode?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH_CODE))
        binding?.inputCode?.hint = getString(R.string.profile__xxxxxx)
        binding?.inputCode?.setActionTextChange {
            binding?.btnNext?.isEnabled = (it.length == MAX_LENGTH_CODE)
        }

        binding?.btnChangePhone?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.tvSmsCodeDesc?.text =
            getString(R.string.profile__cupis_message, arguments?.getString(PHONE_DATA))

        binding?.btnSendAgain?.setOnClickListener {
            viewModel.sendVerificationSms()
            // Disabled as soon as it is tapped; the timer states below re-enable it only when the
            // countdown emits FinishTimer.
            binding?.btnSendAgain?.isEnabled = false
        }
        binding?.btnNext?.setOnClickListener {
            // An empty string is sent if the binding or its text is unavailable.
            viewModel.confirmCode(binding?.inputCode?.currentText ?: "")
        }
        binding?.tvSkip?.visibility = View.GONE

        initObservers()
    }

    override fun onStop() {
        activity?.hideKeyboard()
        super.onStop()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties these updates to the view's lifetime, so stale
        // views are not touched after onDestroyView.
        viewModel.timerState.observe(viewLifecycleOwner) {
            when (it) {
                is TimerState.TimerTick -> {
                    binding?.chipTimer?.text = it.value
                }
                TimerState.FinishTimer -> {
                    binding?.btnSendAgain?.isEnabled = true
                    binding?.chipTimer?.text = getString(R.string.profile__finish_timer)
                }
                TimerState.StartTimer -> {
                    binding?.btnSendAgain?.isEnabled = false
                }
            }
        }

        viewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is VerificationPhoneState.Data -> {
                    binding?.parentScroll?.visibleOrGone(true)
                    binding?.progress?.visibleOrGone(false)

                    // Each Data emission restarts the countdown from the remaining time, which
                    // then drives the TimerState branches above.
                    viewModel.startTimer(it.leftTime)

                }
                is VerificationPhoneState.DataVerificationPhone -> {
                    when (it.isSuccess) {
                        true -> {
                            findNavController().navigate(R.id.action_fragmentPhoneConfirmation_to_fragmentCreateNewPassword)
                        }
                        false -> {
                            // A rejected code keeps the user on this screen with the message shown
                            // on the input field.
                            binding?.inputCode?.error = getString(R.string.error_sms_wrong_code)
                        }
                    }
                }
                is VerificationPhoneState.Error -> {
                    bindErrorListeners(it.error)
                }
                is VerificationPhoneState.Loading -> {
                    binding?.parentScroll?.visibleOrGone(false)
                    binding?.progress?.visibleOrGone(true)
                }
            }
        }
    }

    private fun bindErrorListeners(error: ErrorProcess) {
        when (error) {
            ErrorProcess.ManyRequestVerification -> {
                // The dialog's OK goes back, the same way as the change-phone button, so the user
                // leaves this step after too many requests.
                ActionDialog.show(
                    fragmentManager = this.parentFragmentManager,
                    fragment = this,
                    message = error.getErrorMessage(requireContext()),
                    positive = getString(R.string.g_g_common__ok),
                    positiveCallback = {
                        activity?.onBackPressed()
                    }
                )
            }
        }
    }

    companion object {
        private val TAG = PhoneConfirmationFragment::class.simpleName
        const val PHONE_DATA = "PHONE_DATA"
        private const val MAX_LENGTH_CODE = 6

        private const val RESULT_VERIFICATION_REQUEST = "RESULT_VERIFICATION_REQUEST"
        private const val RESULT_VERIFICATION_VALUE = "RESULT_VERIFICATION_VALUE"

        fun bindResult(
            fm: FragmentManager,
            owner: LifecycleOwner,
            result: (Boolean) -> Unit
        ) {
            // Registered on the given manager for the owner's lifecycle, and it reacts only to
            // RESULT_VERIFICATION_REQUEST.
            fm.setFragmentResultListener(RESULT_VERIFICATION_REQUEST, owner) { requestKey, bundle ->
                when (requestKey) {
                    RESULT_VERIFICATION_REQUEST -> {
                        // A bundle without the value reads as false, meaning not verified.
                        val isVerificate = bundle.getBoolean(RESULT_VERIFICATION_VALUE, false)
                        result.invoke(isVerificate)
                    }
                }
            }
        }

        fun createBundle(phone: String?): Bundle {
            // The same PHONE_DATA key feeds both the view model parameter and the SMS description
            // text.
            return bundleOf(PHONE_DATA to phone)
        }
    }
}
