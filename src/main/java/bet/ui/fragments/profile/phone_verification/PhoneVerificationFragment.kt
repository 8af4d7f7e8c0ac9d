/*
 * Runs the SMS-code screen that confirms a phone number. The view model is built from the phone
 * string in the arguments, and the fragment connects the code input, resend, next and skip
 * controls to it. Two LiveData streams drive the UI: timerState controls the resend button and
 * countdown chip, and dataState switches between progress and content, starts the countdown and
 * handles confirmation results. On success a fragment result is published under the companion's
 * keys, which callers receive through bindResult, and the screen closes. The isSignUp flag from
 * createBundle decides where back, skip, success and error lead.
 */
package bet.ui.fragments.profile.phone_verification

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import base.BaseBindingMainFragment
import bet.R
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.databinding.FragmentPhoneVerificationBinding
import bet.ui.state.VerificationPhoneState
import bet.utils.TimerState
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneVerificationFragment : BaseBindingMainFragment<FragmentPhoneVerificationBinding>() {

    /**
     * The phone string from the arguments is handed to Koin as a constructor parameter. It is null
     * when the fragment was created without that key.
     */
    private val viewModel: PhoneVerificationViewModel by viewModel {
        parametersOf(arguments?.getString(PHONE_DATA))
    }

    /**
     * Defaults to false when there are no arguments, so the screen then follows the profile,
     * non-sign-up paths.
     */
    private val isFromSingUp: Boolean by lazy {
        arguments?.getBoolean(IS_SIGN) ?: false
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentPhoneVerificationBinding {
        return FragmentPhoneVerificationBinding.inflate(inflater)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // In the sign-up flow, back goes to the main profile, otherwise it goes through the normal
        // back press. For GGBET_UA sign-up a second navigation to KYC follows the profile route.
        binding?.toolBar?.bindSimpleToolbar(R.string.profile__registration) {
            if (isFromSingUp) {
                destinationTo(MessageRoute.MainProfile)
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            if (getProductType() == EProductType.GGBET_UA && isFromSingUp) {
                destinationTo(MessageRoute.KYCRoute(fromSignUp = true))
            }
        }
        // Together with the listener below, this lets Next be enabled only at exactly
        // MAX_LENGTH_CODE characters. For example "123" leaves it disabled, "1234" enables it, and
        // a fifth character is rejected by the filter.
        binding?.inputCode?.getEditText()?.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_CODE))
        binding?.inputCode?.setHint(getString(R.string.profile__xxxx))
        binding?.inputCode?.actionTextChange = {
            binding?.btnNext?.isEnabled = it.length == MAX_LENGTH_CODE
        }
        binding?.btnChangePhone?.setOnClickListener {
            if (isFromSingUp) {
                // Popping first means the personal-info screen replaces this one instead of
                // stacking above it.
                findNavController().popBackStack()
                destinationTo(MessageRoute.RoutePersonalInfo())
            } else {
                activity?.onBackPressed()
            }
        }
        binding?.tvSmsCodeDesc?.text = getString(
            R.string.profile__cupis_message,
            arguments?.getString(PHONE_DATA)
        )

        binding?.btnSendAgain?.setOnClickListener {
            viewModel.sendVerificationSms()
            // Disabled at once so repeated taps cannot request more SMS. FinishTimer is the state
            // that enables it again.
            binding?.btnSendAgain?.isEnabled = false
        }
        binding?.btnNext?.setOnClickListener {
            // A missing input view sends an empty code rather than skipping the call.
            viewModel.confirmCode(binding?.inputCode?.getCurrentText() ?: "")
        }

        binding?.tvSkip?.visibleOrGone(isFromSingUp)
        binding?.tvSkip?.setOnClickListener {
            destinationTo(MessageRoute.MainProfile)
            // Skip mirrors the toolbar's sign-up path: main profile first, then KYC for GGBET_UA.
            if (getProductType() == EProductType.GGBET_UA) {
                destinationTo(MessageRoute.KYCRoute(fromSignUp = true))
            }
        }
        binding?.tvSkip?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        initObservers()
    }

    private fun initObservers() {
        // StartTimer locks resend, each TimerTick writes the remaining time into the chip, and
        // FinishTimer unlocks resend and shows the finished text.
        viewModel.timerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TimerState.FinishTimer -> {
                    binding?.btnSendAgain?.isEnabled = true
                    binding?.chipTimer?.text = getString(R.string.profile__finish_timer)
                }
                is TimerState.StartTimer -> {
                    binding?.btnSendAgain?.isEnabled = false
                }
                is TimerState.TimerTick -> {
                    binding?.chipTimer?.text = state.value
                }
                else -> Unit
            }
        }
        viewModel.dataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is VerificationPhoneState.Data -> {
                    binding?.parentScroll?.visibleOrGone(true)
                    binding?.progress?.visibleOrGone(false)
                    // The leftTime carried by the data seeds the countdown, so every Data emission
                    // restarts the timer from the server-provided value.
                    viewModel.startTimer(state.leftTime)
                }
                is VerificationPhoneState.DataVerificationPhone -> {
                    if (state.isSuccess) {
                        // The result is set before closing so a listener registered through
                        // bindResult receives true even though this screen is gone.
                        setFragmentResult(
                            RESULT_VERIFICATION_REQUEST, bundleOf(
                                RESULT_VERIFICATION_VALUE to true
                            )
                        )
                        closeCurrentFragment()
                        if (isFromSingUp) {
                            getProductType().apply {
                                if (this == EProductType.GGBET_UA) {
                                    destinationTo(MessageRoute.KYCRoute(fromSignUp = true))
                                } else {
                                    // The gambling type picks the landing screen: BETTING opens
                                    // bets, CASINO opens the casino screen, and any other value
                                    // opens home.
                                    destinationTo(
                                        when (state.gamblingType) {
                                            EGamblingType.BETTING -> MessageRoute.Bets(true)
                                            EGamblingType.CASINO -> MessageRoute.CasinoScreenRoute(afterLoginRoute = true)
                                            else -> MessageRoute.Home(true)
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        // A wrong code keeps the screen open, shows the error text and hides the
                        // input's helper message.
                        binding?.inputCode?.setError(getString(R.string.error_sms_wrong_code))
                        binding?.inputCode?.isErrorVisible(true)
                        binding?.inputCode?.isMessageVisible(false)
                    }
                }
                is VerificationPhoneState.Error -> {
                    bindErrorListeners(state.error)
                }
                VerificationPhoneState.Loading -> {
                    binding?.parentScroll?.visibleOrGone(false)
                    binding?.progress?.visibleOrGone(true)
                }
                null -> {
                }
            }
        }
    }

    private fun bindErrorListeners(error: ErrorProcess) {
        // During GGBET_UA sign-up an error skips the dialog and moves straight on to KYC.
        // Otherwise a dialog shows the error, and its OK button closes this screen.
        if (getProductType() == EProductType.GGBET_UA && isFromSingUp) {
            closeCurrentFragment()
            destinationTo(MessageRoute.KYCRoute(fromSignUp = true))

        } else {
            ActionDialog.show(
                parentFragmentManager,
                this,
                error.getErrorMessage(requireContext()),
                getString(R.string.g_g_common__ok),
                title = getString(R.string.core__failure)
            ) {
                closeCurrentFragment()
            }
        }
    }

    companion object {
        private val TAG = PhoneVerificationFragment::class.simpleName
        const val PHONE_DATA = "PHONE_DATA"
        const val IS_SIGN = "IS_SIGN"
        private const val RESULT_VERIFICATION_REQUEST = "RESULT_VERIFICATION_REQUEST"
        private const val RESULT_VERIFICATION_VALUE = "RESULT_VERIFICATION_VALUE"
        private const val MAX_LENGTH_CODE = 4

        fun createBundle(phone: String?, isSignUp: Boolean): Bundle {
            return bundleOf(
                PHONE_DATA to phone,
                IS_SIGN to isSignUp
            )
        }

        /**
         * The listener is registered on the given FragmentManager, which must be the one this
         * fragment publishes its result to. A missing value reads as false. The request-key check
         * means only RESULT_VERIFICATION_REQUEST calls result.
         */
        fun bindResult(fm: FragmentManager, owner: LifecycleOwner, result: (isVerification: Boolean) -> Unit) {
            fm.setFragmentResultListener(
                RESULT_VERIFICATION_REQUEST, owner
            ) { requestKey, bundle ->
                when (requestKey) {
                    RESULT_VERIFICATION_REQUEST -> {
                        result(bundle.getBoolean(RESULT_VERIFICATION_VALUE, false))
                    }
                }
            }
        }
    }
}
