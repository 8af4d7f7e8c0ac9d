/*
 * Shows the profile screen: a list and a toolbar driven by observed state, with list callbacks
 * that navigate, copy text, sign out or set up biometrics. onViewCreated runs initViews, which
 * attaches the shared adapter, registers the settings launcher and installs the adapter callbacks,
 * and then bindState, which starts collecting the view model state and the toolbar data. Taps on
 * list items arrive as string ids and go through actionById. Turning the biometric switch on
 * checks the device state and either opens the password dialog or offers the enrolment prompt.
 * onDestroyView detaches the adapter before the view is torn down.
 */
package bet.ui.fragments.profile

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
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import base.BaseBindingMainFragment
import bet.R
import bet.auth.utils.createBiometricIntent
import bet.auth.utils.currentBiometricState
import bet.casino.data.ECasinoCategories
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType
import bet.databinding.FragmentProfileGgBinding
import bet.analytics.handlers.AnalyticEventHandler
import bet.source.ToolBarDataContainer
import bet.ui.adapters.profile.MainProfileAdapter
import bet.ui.fragments.profile.biometric.PasswordBiometricDialog
import bet.ui.state.MainProfileState
import bet.viewmodel.profile.ProfileCommonViewModel

class MainProfileFragment : BaseBindingMainFragment<FragmentProfileGgBinding>() {

    /**
     * Resolved through Koin on first access with the activity's application as its parameter, so
     * it must not be touched before the fragment is attached.
     */
    private val viewModel by viewModel<ProfileCommonViewModel>(
        parameters = {
            parametersOf(
                requireActivity().application
            )
        }
    )

    /**
     * Stays null until initViews registers it. Its result callback is empty, so returning from the
     * settings screen triggers nothing here.
     */
    private var settingResult: ActivityResultLauncher<Intent>? = null

    /**
     * Created once per fragment instance, so it outlives each view and keeps its items across view
     * recreation.
     */
    private val adapter = MainProfileAdapter()

    companion object {
        // Log tag used for the Error state message.
        private const val TAG = "MainProfileFragment"
    }

    /**
     * Inflates the layout's generated binding and passes attachToParent through unchanged.
     */
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileGgBinding =
        FragmentProfileGgBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before bindState so the adapter is already on the list and its callbacks are set
        // when the first Data state calls setData.
        initViews()
        bindState()
    }

    override fun onDestroyView() {
        // Runs before super so binding is still reachable when the adapter is detached.
        clearViews()
        super.onDestroyView()
    }

    private fun clearViews() {
        // Detaching lets the old RecyclerView be released even though the fragment keeps the
        // adapter for the next view.
        binding?.rvProfileData?.adapter = null
    }

    private fun bindState() {
        // The Data and Error states reveal the toolbar and list and hide the progress, and the
        // Loading state does the reverse. Error leaves the list as the previous Data filled it.
        collectState(viewModel.state, this) { state ->
            when (state) {
                is MainProfileState.Data -> {
                    // The adapter fills the list here.
                    adapter.setData(state.items)
                    binding?.progress?.visibleOrGone(false)
                    binding?.toolBar?.visibleOrGone(true)
                    binding?.rvProfileData?.visibleOrGone(true)
                }

                is MainProfileState.Error -> {
                    // No separator is added, so a message "timeout" is logged as "Errortimeout".
                    Log.i(TAG, "Error" + state.message)
                    binding?.progress?.visibleOrGone(false)
                    binding?.toolBar?.visibleOrGone(true)
                    binding?.rvProfileData?.visibleOrGone(true)
                }
                MainProfileState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    binding?.toolBar?.visibleOrGone(false)
                    binding?.rvProfileData?.visibleOrGone(false)
                }
            }
        }

        // The toolbar data comes from a shared container rather than the view model. Each emission
        // re-initializes the toolbar with the latest data and a fresh set of click callbacks.
        collectState(ToolBarDataContainer.toolBarDataFlow, this) { data ->
            binding?.toolBar?.initLoginBalanceToolbar(
                toolBarData = data,
                onDepositClicked = {
                    navigateToDeposit()
                },
                onLoginClicked = {
                    destinationTo(MessageRoute.LoginScreen)
                },
                onSignUpClicked = {
                    destinationTo(MessageRoute.SingUp(null, true))
                },
                actionVerificationClicked = {
                    if (it.isDocumentRequest()) {
                        // Document requests open the KYC flow.
                        destinationTo(MessageRoute.KYCRoute())
                    } else if (it is EVerificationType.Done) {
                        // A Done verification only dismisses the message through the view model.
                        // Any other verification type is ignored.
                        viewModel.closeVerificationMessage()
                    }
                },
                onNotificationClicked = {
                    AnalyticEventHandler.sendAnalytic(this@MainProfileFragment, "home_notification_center")
                    destinationTo(MessageRoute.Notifications)
                },
                onBalanceClicked = {
                    destinationTo(MessageRoute.MyBalance)
                },
                onLogoClicked = {
                    destinationTo(MessageRoute.Home())
                }
            )
        }
    }

    private fun initViews() {
        binding?.rvProfileData?.adapter = adapter
        // Registers a launcher that starts an activity and ignores its result.
        // showAlertToSetupBiometric uses it to open the device's biometric settings.
        settingResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // Each item id reaches actionById unchanged.
        adapter.action = { id ->
            actionById(id)
        }
        // The first argument is ignored and the app name becomes the clip label. If the context is
        // gone or the service is not a ClipboardManager, clipboard is null and nothing is copied,
        // with no message to the user.
        adapter.actionCopy = { _, data ->
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText(getString(R.string.app_name), data)
            clipboard?.setPrimaryClip(clip)
        }
        adapter.actionChecked = { _, isChecked ->
            if (!isChecked) {
                // Switching off clears the stored biometric setup without checking the device
                // state.
                viewModel.clearBiometric()
            } else {
                // Only BIOMETRIC_SUCCESS and BIOMETRIC_ERROR_NONE_ENROLLED get a response: the first
                // opens the password dialog and the second offers the enrolment prompt. Any other
                // value falls through, so the switch stays on without biometrics being set up and
                // without a message to the user.
                when (requireContext().currentBiometricState) {
                    // biometric authentication is available
                    BiometricManager.BIOMETRIC_SUCCESS -> PasswordBiometricDialog.showDialog(
                        parentFragmentManager
                    )

                    // no biometrics enrolled yet
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> showAlertToSetupBiometric()
                }
            }
        }
    }

    /**
     * Maps list item ids to navigation routes. An id not listed here does nothing. LOGOUT_TYPE is
     * the only id that calls the view model instead of navigating. The three PromotionsRoute
     * branches differ only in the arguments they pass. The casino category branches pass the slug
     * of the matching ECasinoCategories entry.
     */
    private fun actionById(id: String) {
        when (id) {
            "BONUSES_ID" -> destinationTo(MessageRoute.NewsAndBonusesRoute(true))
            "DEPOSIT_TYPE" -> navigateToDeposit()
            "RESULTS_EVENTS_TYPE" -> destinationTo(MessageRoute.ProfileResultRoute)
            "LANGUAGES_TYPE" -> destinationTo(MessageRoute.LanguageRoute)
            "CASINO_LIVE_CASINO" -> destinationTo(MessageRoute.CasinoScreenRoute(ECasinoCategories.LIVE.slug))
            "EURO_2024_ID" -> destinationTo(MessageRoute.Euro())
            "TRANSACTIONS_TYPE" -> destinationTo(MessageRoute.TransactionHistory)
            "CASINO_TRANSACTIONS" -> destinationTo(MessageRoute.CasinoTransactions)
            "CASINO_PROMOTION_ID" -> destinationTo(MessageRoute.PromotionsRoute(null, false, true))
            "CASINO_BONUS_TC" -> destinationTo(MessageRoute.CasinoBonusTC)
            "CASINO_TABLE_GAMES" -> destinationTo(MessageRoute.CasinoScreenRoute(ECasinoCategories.TABLE_GAME.slug))
            "PERSONAL_INFO" -> destinationTo(MessageRoute.RoutePersonalInfo())
            "LOGOUT_TYPE" -> viewModel.singOut()
            "CASINO_QUEST" -> destinationTo(MessageRoute.Quest)
            "CASINO_SLOTS" -> destinationTo(MessageRoute.CasinoScreenRoute(ECasinoCategories.SLOTS.slug))
            "BETTING_PROMOTION_ID" -> destinationTo(MessageRoute.PromotionsRoute(null, false, false))
            "MY_BALANCE_TYPE" -> destinationTo(MessageRoute.MyBalance)
            "OUTRIGHTS_TYPE" -> destinationTo(MessageRoute.ProfileOutridersRoute)
            "WITHDRAWAL_TYPE" -> destinationTo(MessageRoute.RouteWithdraw())
            "CASINO_INSTA_GAMES" -> destinationTo(MessageRoute.CasinoScreenRoute(ECasinoCategories.INSTA_GAMES.slug))
            "ODDS_FORMAT_ID" -> destinationTo(MessageRoute.OddTypeRoute)
            "KYC_VERIFICATION" -> destinationTo(MessageRoute.KycMainRoute)
            "PROMOTION_ID_CASINO" -> destinationTo(MessageRoute.PromotionsRoute())
            "NEWS_AND_BONUSES" -> destinationTo(MessageRoute.NewsAndBonusesRoute(false))
            "BETS_HISTORY" -> destinationTo(MessageRoute.BetsHistory)
            "RESPONSIBLE_GAMING" -> destinationTo(MessageRoute.RouteResponsibleGaming)
            "TERMS_AND_CONDITIONS_TYPE" -> destinationTo(MessageRoute.TermsAndConditions)
            "SUPPORT_BUTTON" -> destinationTo(MessageRoute.SupportChat)
            "REPORT_PROBLEM_TYPE" -> destinationTo(MessageRoute.RouteShareThoughts)
            "CASINO_POPULAR" -> destinationTo(MessageRoute.CasinoScreenRoute(ECasinoCategories.POPULAR.slug))
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must choose
     * OK or Cancel. OK launches the intent from createBiometricIntent through settingResult and
     * does nothing if the launcher is still null. Cancel just closes the dialog.
     */
    private fun showAlertToSetupBiometric() = AlertDialog.Builder(context)
        .setMessage(R.string.profile__biometric_message)
        .setPositiveButton(R.string.g_g_common__ok) { _, _ ->
            settingResult?.launch(createBiometricIntent())
        }
        .setNegativeButton(R.string.g_g_common__cancel, null).setCancelable(false).show()
}
