/*
 * Shows the profile screen, made of a list whose rows come from the view model's state and a
 * toolbar header with sign-in status, balance and a verification banner. onViewCreated wires the
 * views first and then starts collecting state, so the adapter is attached before any data
 * arrives. Row taps arrive as string ids, and actionById turns each one into a navigation route, a
 * payment dialog or a view-model call. The switch callback drives biometric setup, using the
 * activity-result launcher registered in initViews to open the system biometric settings.
 */
package bet.vulkan.ui.fragments.profile

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import bet.analytics.handlers.AnalyticEventHandler
import bet.casino.data.ECasinoCategories
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentProfileGgRuBinding
import bet.vulkan.ui.adapters.profile.MainProfileAdapter
import bet.vulkan.ui.fragments.profile.biometric.PasswordBiometricDialog
import bet.vulkan.ui.state.MainProfileState
import bet.vulkan.viewmodel.profile.ProfileCommonViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.createBiometricIntent
import utils.getCurrentBiometricState

class MainProfileFragment : BaseBindingFragment<FragmentProfileGgRuBinding>() {

    /**
     * Stays null until initViews registers it, so showAlertToSetupBiometric launches nothing
     * before then.
     */
    private var settingResult: ActivityResultLauncher<Intent>? = null

    companion object {
        private const val TAG = "MainProfileFragment"
    }

    /**
     * Resolved lazily through Koin with the application as a parameter; requireActivity runs on
     * first access, so the fragment must be attached by then.
     */
    private val viewModel: ProfileCommonViewModel by viewModel {
        parametersOf(requireActivity().application)
    }

    /**
     * Created with the fragment rather than the view, so the same adapter and its data are
     * re-attached in initViews whenever the view is recreated.
     */
    private val adapter = MainProfileAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentProfileGgRuBinding = FragmentProfileGgRuBinding.inflate(
        inflater,
        container,
        attachToParent
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and callbacks are set up before collection starts, so the first emitted state
        // finds the adapter already on the list.
        initViews()
        bindState()
    }

    private fun bindState() {
        // Each state sets the progress, toolbar and list visibility together, so the screen shows
        // either the spinner or the content, never both.
        viewModel.state.collectState(this) {
            when (it) {
                is MainProfileState.Data -> {
                    // Items go to the adapter before the header and visibility change, so the list
                    // is filled by the time it becomes visible.
                    adapter.setData(it.items)
                    bindHeader(it)
                    binding?.progress?.visibleOrGone(false)
                    binding?.toolBar?.visibleOrGone(true)
                    binding?.rvProfileData?.visibleOrGone(true)
                }

                is MainProfileState.Error -> {
                    Log.i(TAG, "Error" + it.message)
                    // Error ends in the same visible layout as Data but leaves the adapter
                    // untouched, so the list keeps whatever items it last showed.
                    binding?.progress?.visibleOrGone(false)
                    binding?.toolBar?.visibleOrGone(true)
                    binding?.rvProfileData?.visibleOrGone(true)
                }
                // Loading hides the toolbar and list until the next Data or Error state.
                MainProfileState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    binding?.toolBar?.visibleOrGone(false)
                    binding?.rvProfileData?.visibleOrGone(false)
                }
            }
        }
        // The banner reports its action through the callback: WaitingDocuments opens the KYC
        // route, and Done asks the view model to close the message.
        viewModel.kycVerificationState.collectState(this) {
            binding?.toolBar?.setVerificationMessage(it) { action ->
                when (action) {
                    is EVerificationType.WaitingDocuments ->
                        destinationTo(MessageRoute.KYCRoute)

                    is EVerificationType.Done -> viewModel.closeVerificationMessage()
                }
            }
        }
    }

    private fun bindHeader(state: MainProfileState.Data) {
        // The sign-in flag and the balance fields all come from the same Data state that filled
        // the list.
        binding?.toolBar?.isAuth(state.isUserAuth)
        binding?.toolBar?.setBalance(
            state.balance,
            state.currency,
            state.minStake,
        )
    }

    private fun initViews() {
        binding?.rvProfileData?.adapter = adapter
        // Registered during view setup, before the fragment starts, so the launcher is ready when
        // the biometric alert's OK button uses it.
        settingResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
        adapter.setAction {
            actionById(it)
        }

        // Copies the row's text, with the app name as the clip label; if the fragment has no
        // context the clipboard is null and nothing is copied.
        adapter.setActionCopy { _, it ->
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText(getString(R.string.app_name), it)
            clipboard?.setPrimaryClip(clip)
        }

        // Switching off clears the stored biometric. Switching on checks the device:
        // BIOMETRIC_SUCCESS opens the password dialog, BIOMETRIC_ERROR_NONE_ENROLLED offers to
        // open the settings, and any other state value matches no branch and does nothing.
        adapter.setActionChecked { _, checked ->
            if (!checked) {
                viewModel.clearBiometric()
            } else {
                when (requireContext().getCurrentBiometricState()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        PasswordBiometricDialog.showDialog(parentFragmentManager)
                    }

                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        showAlertToSetupBiometric()
                    }
                }
            }
        }
        binding?.toolBar?.setOnBalanceClicked {
            destinationTo(MessageRoute.MyBalance)
        }

        binding?.toolBar?.setOnDepositClicked {
            // The toolbar deposit button sends "dep_open", while the list's DEPOSIT_TYPE row sends
            // "open_payout" before opening the same deposit dialog.
            AnalyticEventHandler.sendAnalytic(this, "dep_open")
            PaymentDialog.showDialog(parentFragmentManager, EPaymentType.DEPOSIT)
        }

        binding?.toolBar?.setOnLoginClicked {
            destinationTo(MessageRoute.LoginScreen)
        }

        binding?.toolBar?.setOnSingUpClicked {
            destinationTo(MessageRoute.SingUp())
        }
    }

    /**
     * Ids are matched as exact strings, so an id with no branch here is ignored without error.
     */
    private fun actionById(id: String) {
        when (id) {
            "DEPOSIT_TYPE" -> {
                AnalyticEventHandler.sendAnalytic(this, "open_payout")
                PaymentDialog.showDialog(parentFragmentManager, EPaymentType.DEPOSIT)
            }

            "TRANSACTIONS_TYPE" -> destinationTo(MessageRoute.TransactionHistory)
            "PERSONAL_INFO" -> destinationTo(MessageRoute.RoutePersonalInfo())
            "WITHDRAWAL_TYPE" -> destinationTo(MessageRoute.RouteWithdraw(true))
            "BETS_HISTORY" -> destinationTo(MessageRoute.BetsHistory)
            "ODDS_FORMAT_ID" -> destinationTo(MessageRoute.OddTypeRoute)
            "SUPPORT_BUTTON" -> destinationTo(MessageRoute.SupportChat)
            "TERMS_AND_CONDITIONS_TYPE" -> destinationTo(MessageRoute.TermsAndConditions)
            "REPORT_PROBLEM_TYPE" -> destinationTo(MessageRoute.RouteFeedback)
            "LANGUAGES_TYPE" -> destinationTo(MessageRoute.LanguageRoute)
            "LOGOUT_TYPE" -> viewModel.singOut()
            "KYC_VERIFICATION" -> {
                destinationTo(MessageRoute.KycMainRoute)
            }

            "MY_BALANCE_TYPE" -> {
                destinationTo(MessageRoute.MyBalance)
            }

            "CASINO_INSTA_GAMES" -> destinationTo(
                MessageRoute.CasinoScreenRoute(
                    ECasinoCategories.INSTA_GAMES.slug
                )
            )

            "CASINO_LIVE_CASINO" -> destinationTo(
                MessageRoute.CasinoScreenRoute(
                    ECasinoCategories.LIVE.slug
                )
            )
            "CASINO_TABLE_GAMES" -> destinationTo(
                MessageRoute.CasinoScreenRoute(
                    ECasinoCategories.TABLE_GAME.slug
                )
            )
            "CASINO_SLOTS" -> destinationTo(
                MessageRoute.CasinoScreenRoute(
                    ECasinoCategories.SLOTS.slug
                )
            )
            "CASINO_POPULAR" -> destinationTo(
                MessageRoute.CasinoScreenRoute(
                    ECasinoCategories.POPULAR.slug
                )
            )
            "CASINO_BONUS_TC" -> {
                // Opens the in-app web route titled with the localized casino terms string and
                // pointed at the "casino-bonus-terms" deep link.
                destinationTo(
                    MessageRoute.AppWebRoute(
                        getString(R.string.profile__terms_and_conditions_casino),
                        deepLink = "casino-bonus-terms"
                    )
                )
            }
            "BONUSES_ID" -> {
                // BONUSES_ID and NEWS_AND_BONUSES open the same route and differ only in the flag,
                // true here and false below.
                destinationTo(
                    MessageRoute.NewsAndBonusesRoute(true)
                )
            }
            "NEWS_AND_BONUSES" -> {
                destinationTo(
                    MessageRoute.NewsAndBonusesRoute(false)
                )
            }

            "PROMOTION_ID" -> destinationTo(
                MessageRoute.PromotionsRoute()
            )

            "RESULTS_EVENTS_TYPE" -> {
                destinationTo(
                    MessageRoute.ProfileResultRoute
                )
            }

            "OUTRIGHTS_TYPE" -> destinationTo(
                MessageRoute.ProfileOutridersRoute
            )
        }
    }

    private fun showAlertToSetupBiometric() {
        // Cannot be dismissed by tapping outside, so the user must choose OK, which opens the
        // enrolment intent through settingResult, or Cancel, which only closes the dialog.
        AlertDialog.Builder(context)
            .setMessage(R.string.profile__biometric_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                settingResult?.launch(createBiometricIntent())
            }
            .setNegativeButton(R.string.g_g_common__cancel, null)
            .setCancelable(false)
            .show()
    }
}
