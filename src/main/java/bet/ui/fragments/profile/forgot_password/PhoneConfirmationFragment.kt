/*
 * Runs the screen where the user confirms a phone number with an SMS code. The phone number is
 * read from the arguments and passed to the view model, which reports back through two LiveData
 * streams: `timerState` drives the resend button and countdown chip, and `dataState` drives
 * loading, content, verification outcome and errors. On a successful check the screen navigates to
 * creating a new password; on a wrong code it marks the input with an error. The companion builds
 * the argument bundle and lets a caller listen for a boolean result under a fixed request key.
 */
package bet.ui.fragments.profile.forgot_password

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import base.BaseBindingMainFragment
import bet.R
import bet.core.errors.ErrorProcess
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.utils.hideKeyboard
import bet.databinding.FragmentPhoneVerificationBinding
import bet.ui.state.VerificationPhoneState
import bet.utils.TimerState
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneConfirmationFragment : BaseBindingMainFragment<FragmentPhoneVerificationBinding>() {

    /**
     * Koin receives the phone string as a parameter, so it is null when the fragment is created
     * without `PHONE_DATA` in its arguments.
     */
    private val viewModel by viewModel<PhoneConfirmationViewModel> {
        parametersOf(arguments?.getString(PHONE_DATA))
    }

    override fun getBinging(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentPhoneVerificationBinding =
        FragmentPhoneVerificationBinding.inflate( inflater)

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.toolBar?.visibility = View.GONE
        // The length filter stops input at six characters, so the check below can only pass when
        // the code is complete.
        binding?.inputCode?.getEditText()?.filters = arrayOf(
            InputFilter.LengthFilter(
                MAX_LENGTH_CODE
            )
        )
        binding?.inputCode?.setHint(getString(R.string.profile__xxxxxx))
        // With the filter in place, the Next button is enabled only at exactly six characters; for
        // example, five typed digits leave it disabled.
        binding?.inputCode?.actionTextChange = {
            binding?.btnNext?.isEnabled = it.length == MAX_LENGTH_CODE
        }

        binding?.btnChangePhone?.setOnClickListener {
            // Going back returns to the previous screen, where the phone number can be edited.
            activity?.onBackPressed()
        }

        binding?.tvSmsCodeDesc?.text = getString(
            R.string.profile__cupis_message,arguments?.getString(PHONE_DATA)
        )

        binding?.btnSendAgain?.setOnClickListener {
            viewModel.sendVerificationSms()
            // The button is disabled at once to block repeated taps; it is enabled again only when
            // the timer stream emits `FinishTimer`.
            binding?.btnSendAgain?.isEnabled = false
        }

        binding?.btnNext?.setOnClickListener {
            val value =
                binding?.inputCode?.getCurrentText() ?: ""
            viewModel.confirmCode(value)
        }
        binding?.tvSkip?.visibility = View.GONE
        initObservers()
    }

    override fun onStop() {
        // Hides the keyboard before the fragment stops, so it does not stay open over the next
        // screen.
        activity?.hideKeyboard()
        super.onStop()
    }

    private fun initObservers() {
        with(viewModel) {
            // Observers are tied to the view lifecycle, so no binding updates arrive after the
            // view is destroyed.
            timerState.observe(viewLifecycleOwner) { timer ->
                when (timer) {
                    is TimerState.FinishTimer -> {
                        binding?.btnSendAgain?.isEnabled = true
                        binding?.chipTimer?.text = getString(R.string.profile__finish_timer)
                    }
                    is TimerState.StartTimer -> {
                        binding?.btnSendAgain?.isEnabled = false
                    }
                    is TimerState.TimerTick -> {
                        binding?.chipTimer?.text = timer.value
                    }
                }
            }

            dataState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is VerificationPhoneState.Data -> {
                        binding?.parentScroll?.visibleOrGone(true)
                        binding?.progress?.visibleOrGone(false)
                        // The countdown starts from the `leftTime` value in the state, and its
                        // ticks come back through `timerState` above.
                        viewModel.startTimer(state.leftTime)
                    }
                    is VerificationPhoneState.DataVerificationPhone -> {
                        if (state.isSuccess) {
                            findNavController().navigate(
                                R.id.action_fragmentPhoneConfirmation_to_fragmentCreateNewPassword
                            )
                        } else {
                            // A wrong code shows the error text and hides the helper message, so
                            // only the error stays visible under the input.
                            binding?.inputCode?.setError(
                                getString(R.string.error_sms_wrong_code)
                            )
                            binding?.inputCode?.isErrorVisible(true)
                            binding?.inputCode?.isMessageVisible(false)
                        }
                    }
                    is VerificationPhoneState.Loading -> {
                        binding?.parentScroll?.visibleOrGone(false)
                        binding?.progress?.visibleOrGone(true)
                    }
                    is VerificationPhoneState.Error -> {
                        bindErrorListeners(state.error)
                    }
                }
            }
        }
    }

    // Only the "too many verification requests" error is shown; confirming the dialog leaves the screen.
    private fun bindErrorListeners(error: ErrorProcess) {
        when (error) {
            is ErrorProcess.ManyRequestVerification -> {
                ActionDialog.show(
                    parentFragmentManager,
                    this,
                    error.getErrorMessage(requireContext()),
                    getString(R.string.g_g_common__ok)
                ) {
                    activity?.onBackPressed()
                }
            }
            else -> Unit
        }
    }

    companion object {
        private val TAG = PhoneConfirmationFragment::class.simpleName

        const val PHONE_DATA = "PHONE_DATA"
        /**
         * Shared by the input length filter and the Next button check.
         */
        private const val MAX_LENGTH_CODE = 6

        private const val RESULT_VERIFICATION_REQUEST = "RESULT_VERIFICATION_REQUEST"
        private const val RESULT_VERIFICATION_VALUE = "RESULT_VERIFICATION_VALUE"

        fun bindResult(
            fm: FragmentManager,
            owner: LifecycleOwner,
            result: (Boolean) -> Unit
        ) {
            // The listener is tied to `owner` and is removed when that owner is destroyed. A
            // bundle without the value key is read as `false`.
            fm.setFragmentResultListener(
                RESULT_VERIFICATION_REQUEST,
                owner
            ) { requestKey, bundle ->
                if (requestKey == RESULT_VERIFICATION_REQUEST) {
                    val values = bundle.getBoolean(RESULT_VERIFICATION_VALUE, false)
                    result(values)
                }
            }
        }

        /**
         * Stores the phone under `PHONE_DATA`, the key that the view model parameter and the SMS
         * description text read back.
         */
        fun createBundle(phone: String?) = bundleOf(PHONE_DATA to phone)
    }
}
