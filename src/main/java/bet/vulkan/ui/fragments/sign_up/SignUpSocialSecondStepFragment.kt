/*
 * Runs the second step of social sign-up. It shows the email passed in the arguments and the
 * controls that depend on the product type, then submits profile creation through
 * SignUpSocialSecondStepViewModel, taking the currency id from SignUpViewModel. Until the
 * close-screen event arrives, a back press calls unAuth() instead of leaving. When that event is
 * observed, isNeedClearToken is cleared and a real back navigation follows. Server form errors
 * come back through the create-profile result and are shown on the email field and the agreement
 * check box.
 */
package bet.vulkan.ui.fragments.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.visibleOrGone
import bet.core_ui.base.BaseBindingFragment
import bet.data.model.Status
import bet.vulkan.databinding.FragmentSignUpSocialSecondStepBinding
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.utils.afterTextChanged
import bet.core.utils.newInternalLink
import bet.vulkan.viewmodel.auth.SignUpSocialSecondStepViewModel
import bet.auth.ui.sign_up.SignUpViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class SignUpSocialSecondStepFragment : BaseBindingFragment<FragmentSignUpSocialSecondStepBinding>() {

    companion object{
        /**
         * Argument key read in onViewCreated; a null or empty value leaves the email field
         * editable.
         */
        const val USER_EMAIL_KEY = "user_email"
    }

    private val signUpViewModel: SignUpViewModel by viewModel<SignUpViewModel>()
    private val viewModel: SignUpSocialSecondStepViewModel by viewModel<SignUpSocialSecondStepViewModel>()
    /**
     * Stays true until the close-screen event is observed, and decides whether a back press
     * un-authenticates or actually navigates back.
     */
    private var isNeedClearToken = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.apply {
            onBackPressedDispatcher?.addCallback(
                this@SignUpSocialSecondStepFragment,
                object : OnBackPressedCallback(true) {
                    // While isNeedClearToken is true, the press only calls unAuth and the screen
                    // stays. Otherwise the callback disables itself before re-dispatching, so the
                    // activity's back handling passes to the next handler instead of looping into
                    // this one.
                    override fun handleOnBackPressed() {
                        if (isNeedClearToken)
                            viewModel.unAuth()
                        else {
                            isEnabled = false
                            activity?.onBackPressed()
                        }
                    }
                })
        }
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentSignUpSocialSecondStepBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val email = arguments?.getString(USER_EMAIL_KEY)
        binding?.etEmail?.setText(email)

        binding?.tilEmail?.setErrorIconOnClickListener {
            binding?.etEmail?.text?.clear()
        }

        // A prefilled email is locked (not focusable, no cursor); a null or empty email lets the
        // user type one.
        binding?.etEmail?.isFocusable = email.isNullOrEmpty()
        binding?.etEmail?.isCursorVisible = email.isNullOrEmpty()

        binding?.tvTerms?.movementMethod = newInternalLink(requireContext(),
            onClickForm41 = { },
            getDestination = { title, url ->
                destinationTo(MessageRoute.AppWebRoute(title, webUrl = url))
            })

        // Requests the currency whose result is observed in initObserver and written into
        // etCurrency.
        signUpViewModel.getCurrency()
        // GGBET shows the currency picker and terms text and hides both check boxes; every other
        // product type gets the reverse.
        if(getProductType() == EProductType.GGBET) {
            binding?.tilCurrency?.visibleOrGone(true)
            binding?.tvCurrencyTitle?.visibleOrGone(true)
            binding?.tvTitleAsteriskCurrency?.visibleOrGone(true)
            binding?.tvTerms?.visibleOrGone(true)
            binding?.checkGGBetUaAgreements?.visibleOrGone(false)
            binding?.checkGGBetUaPromotions?.visibleOrGone(false)
        } else {
            binding?.tilCurrency?.visibleOrGone(false)
            binding?.tvCurrencyTitle?.visibleOrGone(false)
            binding?.tvTitleAsteriskCurrency?.visibleOrGone(false)
            binding?.tvTerms?.visibleOrGone(false)
            binding?.checkGGBetUaAgreements?.visibleOrGone(true)
            binding?.checkGGBetUaPromotions?.visibleOrGone(true)
        }

        binding?.etCurrency?.setOnClickListener {
            showCurrencyDialog(signUpViewModel.getCurrencyList())
        }

        binding?.btnSignUp?.setOnClickListener {
            // A hidden agreement check box counts as accepted
            var isTermsAgreeCheckBoxChecked = binding?.checkGGBetUaAgreements?.let { it.visibility != View.VISIBLE } == true
            // For example, on GGBET the check box is gone, so the flag is already true; otherwise
            // it takes the box's current check state.
            if(!isTermsAgreeCheckBoxChecked){
                isTermsAgreeCheckBoxChecked = binding?.checkGGBetUaAgreements?.getCurrentCheckState() == true
            }

            viewModel.createProfile(
                email = binding?.etEmail?.text.toString(),
                currencyId = signUpViewModel.getCurrencyId(getCurrentCurrency()),
                isTermsAgreeCheckBoxChecked = isTermsAgreeCheckBoxChecked
            )
        }

        initObserver()
    }

    /**
     * GGBET_UA always submits "UAH"; other product types use whatever etCurrency holds, set by the
     * currency observer or the dialog.
     */
    private fun getCurrentCurrency(): String {
        return if(getProductType() == EProductType.GGBET_UA)
            "UAH"
        else binding?.etCurrency?.text.toString()
    }

    private fun initObserver() {
        signUpViewModel.getRelevantCurrencyResult().observe(viewLifecycleOwner) { currency ->
            binding?.etCurrency?.setText(currency)
        }

        viewModel.getCreateProfileResult().observe(viewLifecycleOwner) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    AnalyticEventHandler.sendAnalytic(this@SignUpSocialSecondStepFragment, "reg_submit")
                }
                Status.ERROR -> {
                    // Only form errors that report hasErrors() are shown: an email error sets the
                    // layout error text and the error background, and a terms error marks the
                    // agreement check box.
                    data.error?.takeIf { it.hasErrors() }?.let { formError ->
                        formError.emailError?.let {
                            binding?.tilEmail?.error = getString(it.resource)
                            binding?.etEmail?.setBackgroundResource(bet.vulkan.R.drawable.bg_et_login_error)
                        }


                        if(formError.termsAgreeError != null){
                            binding?.checkGGBetUaAgreements?.showError()
                        }
                    }
                }
                else -> {}
            }
        }

        // A null value also counts as close. The event is consumed first so a redelivered value
        // does not trigger again, and isNeedClearToken is cleared before onBackPressed so the back
        // callback lets navigation through instead of calling unAuth.
        viewModel.getCloseScreen().observe(viewLifecycleOwner) { isClose ->
            if (isClose != false) {
                viewModel.consumeCloseScreen()
                isNeedClearToken = false
                requireActivity().onBackPressed()
            }
        }

        // Any edit clears the email error text; the error background set on failure is not reset
        // here.
        binding?.etEmail?.afterTextChanged {
            binding?.tilEmail?.error = null
        }
    }

    /**
     * The field's current text is passed as the preselected value, and the chosen item's title is
     * written back into etCurrency.
     */
    private fun showCurrencyDialog(currencyList: List<SelectItemData>) {
        val title = getString(bet.vulkan.R.string.g_g_auth__select_your_currency)
        SelectorItemDialog.show(
            parentFragmentManager,
            getViewLifecycleOwner(),
            currencyList,
            title,
            binding?.etCurrency?.text.toString()
        ) {
            binding?.etCurrency?.setText(it?.title)
        }
    }
}
