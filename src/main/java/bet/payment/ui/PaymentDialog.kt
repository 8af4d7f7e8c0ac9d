/*
 * Shows a modal dialog that waits for a payment view model to produce a payment page address for a
 * deposit or withdrawal. It then hands that address to a custom tab in a detected browser, or to a
 * separate web view dialog, and closes itself. The payment type travels as an enum ordinal in the
 * fragment arguments and is decoded both for the view model parameter and for the title. On view
 * creation the dialog binds the custom tabs service when a browser package is found, then reacts
 * to each view model state. The binding lives with the view and is released in onDestroyView.
 */
package bet.payment.ui

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bet.core.collectState
import bet.core.visible
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core.navigation.NavigationModuleContainer
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.core_ui.dialogs.limits.UserLimitsDialog
import bet.payment.R
import bet.payment.getPackageBrowserName
import bet.payment.databinding.DialogPayoutBinding
import bet.payment.enums.EPaymentType
import bet.payment.states.PaymentState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentDialog : DialogFragment() {

    companion object {

        private const val PAYMENT_TYPE = "payment_type"
        private val TAG = PaymentDialog::class.simpleName

        fun showDialog(fm: FragmentManager, type: EPaymentType) {
            // If a PaymentDialog is already attached under the same tag, the call returns early,
            // so repeated requests show one dialog.
            if (fm.findFragmentByTag(TAG) is PaymentDialog) return
            PaymentDialog().apply {
                // Back presses and outside touches do nothing; the dialog closes only through its
                // OK button or its state handling.
                isCancelable = false
                // The ordinal is stored instead of the enum; readers map it back with getOrNull,
                // so an out-of-range number yields null rather than an exception.
                arguments = bundleOf(PAYMENT_TYPE to type.ordinal)
            }.show(fm, TAG)
        }
    }

    /**
     * Set in onCreateView; every later access goes through safe calls.
     */
    private var binding: DialogPayoutBinding? = null

    private var clientTab: CustomTabsClient? = null

    /**
     * Holds the result of bindCustomTabsService, so onDestroyView unbinds only a connection that
     * was actually bound.
     */
    private var isTabServiceBound = false

    /**
     * Null until the service connects; used only to prefetch the page with mayLaunchUrl.
     */
    private var sessionTab: CustomTabsSession? = null

    /**
     * Missing arguments fall back to ordinal 0, the first enum constant; an unknown ordinal passes
     * null as the parameter.
     */
    private val viewModel by viewModel<PaymentViewModel> {
        parametersOf(
            arguments?.getInt(
                PAYMENT_TYPE,
                0
            )?.let { EPaymentType.values().getOrNull(it) }
        )
    }

    /**
     * Lazy, so bind and unbind share one connection object; unbindService must receive the same
     * instance that was bound.
     */
    private val connection: CustomTabsServiceConnection by lazy { createCustomTabService() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Decoded the same way as the view model parameter; any value other than DEPOSIT, null
        // included, gets the withdrawal title.
        val type = arguments?.getInt(PAYMENT_TYPE, 0)
            ?.let { EPaymentType.values().getOrNull(it) }

        if (type == EPaymentType.DEPOSIT) {
            binding?.tvTitle?.text = getString(R.string.title_dialog_deposit)
        } else {
            binding?.tvTitle?.text = getString(R.string.title_dialog_withdrawal)
        }
        // Null when there is no context or no browser package is found, which selects the web view
        // path in bindWebView.
        val activity = context?.let { getPackageBrowserName(it) }

        bindWebView(activity)

        binding?.tvOk?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; full width, height fitted to
        // content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Unbinding a connection that was never bound throws IllegalArgumentException, hence the
        // flag check.
        if (isTabServiceBound) {
            context?.unbindService(connection)
            isTabServiceBound = false
            clientTab = null
            sessionTab = null
        }
        super.onDestroyView()
    }

    // Without a custom tabs capable browser the payment page opens in the in-app web view.
    private fun bindWebView(packageBrowser: String?) {
        packageBrowser?.let {
            // Binding is asynchronous, so the session may still be null when the first Data state
            // arrives; startCustomTab then launches without a prefetch.
            context?.let { bindCustomTabService(it, packageBrowser) }
        }
        viewModel.state.collectState(this) { state ->
            when (state) {
                is PaymentState.Data -> {
                    binding?.groupLoading?.visibleOrGone(false)
                    binding?.tvMessage?.visibleOrGone(false)
                    // The path depends on the package found at view creation, not on whether the
                    // service has connected.
                    if (packageBrowser == null) startWebView(state.url)
                    else startCustomTab(state.url, packageBrowser)
                }
                is PaymentState.Error -> {
                    binding?.groupLoading?.visibleOrGone(false)
                    binding?.tvMessage?.visibleOrGone(true)
                    binding?.tvOk?.visible(true)
                    // The error object renders its own text from the context.
                    binding?.tvMessage?.text = state.error.getString(requireContext())
                }
                PaymentState.Loading -> {
                    binding?.groupLoading?.visibleOrGone(true)
                    binding?.tvMessage?.visibleOrGone(false)
                    binding?.tvOk?.visible(false)
                }
                is PaymentState.Navigate -> {
                    // The dialog closes first, then the global route handler runs; if actionRoute
                    // is null, nothing navigates.
                    dismiss()
                    NavigationModuleContainer.actionRoute?.invoke(state.messageRoute)
                }
                is PaymentState.PaymentMethodUnavailable -> {
                    // The alert is shown over this dialog; both buttons dismiss the payment
                    // dialog, and the positive one also routes to support chat.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.payout__something_error)
                        .setMessage(
                            when (state.type) {
                                EPaymentType.DEPOSIT -> {
                                    R.string.payout__something_error_deposit_description
                                }
                                EPaymentType.WITHDRAWAL -> {
                                    R.string.payout__something_error_payout_description
                                }
                            }
                        )
                        .setPositiveButton(R.string.payout__open_support) { _, _ ->
                            dismiss()
                            NavigationModuleContainer.actionRoute?.invoke(MessageRoute.SupportChat)
                        }
                        .setNegativeButton(R.string.g_g_common__close) { _, _ ->
                            dismiss()
                        }
                        .show()
                }
                is PaymentState.DepositLimitBlocked -> {
                    // The limits dialog goes on the parent fragment manager with the view
                    // lifecycle as owner, and this dialog closes right after.
                    UserLimitsDialog.show(
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        type = UserLimitContract.DialogType.DepositLimit,
                    )
                    dismissAllowingStateLoss()
                }
                is PaymentState.RequireLimits -> {
                    // This dialog stays open here: OK routes to responsible gaming settings and
                    // then closes it, while cancel starts the deposit again through initDeposit.
                    UserLimitsDialog.show(
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        type = UserLimitContract.DialogType.EmptyLimits,
                        resultOk = {
                            NavigationModuleContainer.actionRoute?.invoke(MessageRoute.RouteEditResponsibleGaming)
                            dismissAllowingStateLoss()
                        },
                        resultCancel = {
                            viewModel.initDeposit()
                        }
                    )
                    viewModel.resetState()
                }
                PaymentState.Init -> {}
            }
        }
    }

    private fun startWebView(url: String) {
        DefaultWebViewDialog.showDialog(parentFragmentManager, url)
        // In both launch paths the view model state is cleared before the dialog closes.
        viewModel.clearState()
        dismissAllowingStateLoss()
    }

    private fun startCustomTab(url: String, packageBrowser: String) {
        context?.let { ctx ->
            sessionTab?.mayLaunchUrl(Uri.parse(url), null, null)
            val customTabsIntent = CustomTabsIntent.Builder()
                .setUrlBarHidingEnabled(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(ctx, R.color.surface_middle))
                        .build()
                )
                .setColorSchemeParams(
                    CustomTabsIntent.COLOR_SCHEME_DARK,
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(ctx, R.color.surface_middle))
                        .build()
                )
                .build()
            // Pins the intent to the detected browser so no other app handles the custom tab.
            customTabsIntent.intent.setPackage(packageBrowser)
            customTabsIntent.launchUrl(ctx, Uri.parse(url))
            viewModel.clearState()
            dismissAllowingStateLoss()
        }
    }

    private fun createCustomTabService(): CustomTabsServiceConnection {
        return object : CustomTabsServiceConnection() {

            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                clientTab = client
                // Warms up the browser process ahead of the launch; the session created next is
                // what allows the prefetch.
                clientTab?.warmup(0L)
                sessionTab = clientTab?.newSession(CustomTabsCallback())
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Clearing both fields makes startCustomTab skip the prefetch until a new
                // connection arrives.
                clientTab = null
                sessionTab = null
            }
        }
    }

    private fun bindCustomTabService(context: Context, packageBrowser: String) {
        // A connected client means the service is already bound, so binding again is skipped.
        if (clientTab != null) return
        isTabServiceBound = CustomTabsClient.bindCustomTabsService(context, packageBrowser, connection)
    }
}
