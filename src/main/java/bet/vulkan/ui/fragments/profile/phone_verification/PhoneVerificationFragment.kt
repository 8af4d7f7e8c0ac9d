/*
 * Shows a screen where the user enters a four-digit SMS code to confirm a phone number, backed by
 * a view model built from the phone string in the fragment arguments. onViewCreated wires the code
 * input, the buttons and the skip link, then initObservers reacts to two streams: timer states
 * toggle the resend button and update the timer chip, while data states switch between progress
 * and content, start the timer and handle the confirmation result. A successful confirmation
 * publishes a fragment result and goes back. Callers build the arguments with createBundle and
 * receive the boolean outcome through bindResult.
 */
package bet.vulkan.ui.fragments.profile.phone_verification

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentPhoneVerificationBinding
import bet.vulkan.ui.state.VerificationPhoneState
import bet.vulkan.utils.TimerState
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.errors.ErrorProcess

class PhoneVerificationFragment :
    BaseBindingFragment<FragmentPhoneVerificationBinding>() {

    /**
     * The phone string may be null when the arguments lack PHONE_DATA, and it is passed to the
     * view model as is.
     */
    private val viewModel: PhoneVerificationViewModel by viewModel {
        parametersOf(
            arguments?.getString(PHONE_DATA)
        )
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPhoneVerificationBinding =
        FragmentPhoneVerificationBinding.inflate(inflater)

    override fun onViewCreated() {
        super.onViewCreated()
        getBinding()?.inputCode?.editText?.filters =
            arrayOf(InputFilter.LengthFilter(MAX_LENGTH_CODE))
        getBinding()?.inputCode?.setHint(getString(R.string.profile__xxxx))
        getBinding()?.inputCode?.setActionTextChange {
            getBinding()?.btnNext?.isEnabled = it.length == 4
        }
        getBinding()?.btnChangePhone?.setOnClickListener {
            activity?.onBackPressed()
        }
        getBinding()?.tvSmsCodeDesc?.text =
            getString(R.string.profile__cupis_message, arguments?.getString(PHONE_DATA))
        // Resend is disabled at once and is enabled again only when the timer stream emits
        // FinishTimer.
        getBinding()?.btnSendAgain?.setOnClickListener {
            viewModel.sendVerificationSms()
            getBinding()?.btnSendAgain?.isEnabled = false
        }
        getBinding()?.btnNext?.setOnClickListener {
            // An empty string is sent if the binding or its text is absent.
            val code = getBinding()?.inputCode?.currentText.orEmpty()
            viewModel.confirmCode(code)
        }
        // The skip link shows only when IS_SIGN was true, and stays hidden when the arguments are
        // missing.
        getBinding()?.tvSkip?.visibleOrGone(arguments?.getBoolean(IS_SIGN) ?: false)
        getBinding()?.tvSkip?.setOnClickListener {
            destinationTo(MessageRoute.MainProfile)
        }
        getBinding()?.tvSkip?.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding lookups here follow the view's lifetime.
        viewModel.timerState.observe(viewLifecycleOwner) { stateTimer ->
            when (stateTimer) {
                TimerState.FinishTimer -> {
                    getBinding()?.btnSendAgain?.isEnabled = true
                    getBinding()?.chipTimer?.setText(getString(R.string.profile__finish_timer))
                }
                TimerState.StartTimer -> getBinding()?.btnSendAgain?.isEnabled = false
                is TimerState.TimerTick -> {
                    getBinding()?.chipTimer?.setText(stateTimer.value)
                }
            }
        }
        viewModel.dataState.observe(viewLifecycleOwner) { state ->

            when (state) {
                is VerificationPhoneState.Data -> {
                    getBinding()?.parentScroll?.visibleOrGone(true)
                    getBinding()?.progress?.visibleOrGone(false)
                    // Each Data emission calls startTimer again with the remaining time it
                    // carries.
                    viewModel.startTimer(state.leftTime)
                }
                is VerificationPhoneState.DataVerificationPhone -> {
                    if (state.isSuccess) {
                        // The result is set before going back, so a listener registered through
                        // bindResult receives true.
                        setFragmentResult(
                            RESULT_VERIFICATION_REQUEST,
                            bundleOf(
                                RESULT_VERIFICATION_VALUE to true
                            )
                        )
                        activity?.onBackPressed()
                    } else {
                        // A wrong code keeps the user on this screen and shows the error on the
                        // input field.
                        getBinding()?.inputCode?.let { input ->
                            input.setError(
                                getString(R.string.error_sms_wrong_code)
                            )
                        }
                    }
                }
                is VerificationPhoneState.Error -> bindErrorListeners(state.error)
                VerificationPhoneState.Loading -> {
                    getBinding()?.parentScroll?.visibleOrGone(false)
                    getBinding()?.progress?.visibleOrGone(true)
                }
            }
        }
    }

    /**
     * Every error state opens the same dialog, and its OK action leaves the screen.
     */
    private fun bindErrorListeners(error: ErrorProcess) {
        ActionDialog.show(
            parentFragmentManager,
            this,
            error.getErrorMessage(requireContext()),
            getString(R.string.g_g_common__ok),
            title = getString(R.string.core__failure),
            onAction = {
                activity?.onBackPressed()
            }
        )
    }

    companion object {

        /**
         * Builds the arguments this fragment reads: PHONE_DATA for the view model and text,
         * IS_SIGN for the skip link.
         */
        fun createBundle(phone: String?, isSignUp: Boolean): Bundle {
            return bundleOf(
                PHONE_DATA to phone,
                IS_SIGN to isSignUp
            )
        }

        const val PHONE_DATA = "PHONE_DATA"
        const val IS_SIGN = "IS_SIGN"

        private const val RESULT_VERIFICATION_VALUE = "RESULT_VERIFICATION_VALUE"
        private const val RESULT_VERIFICATION_REQUEST = "RESULT_VERIFICATION_REQUEST"

        private val TAG = PhoneVerificationFragment::class.simpleName
        private const val MAX_LENGTH_CODE = 4

        fun bindResult(fm: FragmentManager, owner: LifecycleOwner, result: (Boolean) -> Unit) {
            // The listener only fires if this FragmentManager is the one that receives the result
            // this fragment sets, and only while the owner is at least started.
            fm.setFragmentResultListener(RESULT_VERIFICATION_REQUEST, owner)
            { requestKey, bundle ->
                when (requestKey) {
                    RESULT_VERIFICATION_REQUEST -> {
                        // A bundle without the value yields false.
                        result(bundle.getBoolean(RESULT_VERIFICATION_VALUE, false))
                    }
                }
            }
        }
    }
}
