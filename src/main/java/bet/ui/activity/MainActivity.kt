/*
 * Hosts the whole app in one activity, wiring bottom-tab navigation, the splash, the mini betslip,
 * toolbars, lost-network views and many dialogs to flows from MainActivityViewModel, InitService,
 * AuthStateManager and AppNetworkService. Every navigation request ends in destinationTo, which
 * queues a MessageRoute on RouteHandler. Routes that RouteHandler blocks come back through
 * restrictionRuleAction, and showMessageFromRestrictionRule turns them into dialogs or further
 * routes. A destination listener on the selected tab's NavController drives toolbar, bottom bar,
 * betslip and network-view visibility, with currentControl and currentDestination holding the
 * latest values those checks read. Setup that shows text waits for the first app language, so it
 * starts in the chosen locale.
 */
package bet.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import base.GGActivityBase
import bet.GGApp
import bet.R
import bet.analytics.handlers.AnalyticEventHandler
import bet.apk.ApkUpdater
import bet.apk.models.UpdaterData
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.collectState
import bet.core.collectStateDistinctChanged
import bet.core.enums.EGamblingType
import bet.core.navigation.MessageRoute
import bet.core.navigation.NavigationModuleContainer
import bet.core.network.AppNetworkService
import bet.core.network.ConnectionException
import bet.core.network.CoreNetworkStatus
import bet.core.network.FirstStartNetworkException
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.visibleOrGone
import bet.core_models.EAcceptStrategy
import bet.core_models.InformationDialogType
import bet.core_models.auth.EUserState
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.selectItemDialog.bottom.BottomSelectorDialog
import bet.core_ui.utils.setMarginBottom
import bet.data.model.notification.NotificationMessage
import bet.data.repositories.init_service.InitService
import bet.databinding.ActivityMainGgBinding
import bet.gamifications.ui.euro.popup.EuroPopupDialog
import bet.graphql.web.BuildConfig
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.payment.enums.EPaymentType
import bet.source.ToolBarDataContainer
import bet.source.auth.AuthStateManager
import bet.ui.customviews.utils.mapStrategyToSelectors
import bet.ui.customviews.utils.mapSystemToSelectors
import bet.ui.dialogs.BottomActionDialog
import bet.ui.dialogs.terms_dialog.TermsAndConditionsDialog
import bet.ui.route.RestrictionRule
import bet.ui.route.RouteHandler
import bet.ui.state.RefundProfileState
import bet.utils.checkUserStatus
import bet.utils.keyboardListener
import bet.utils.removeEndZero
import bet.viewmodel.MainActivityViewModel
import java.time.OffsetDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class MainActivity : GGActivityBase() {

    /**
     * Lazy, so the server URL is read when the updater is first used, from the language callback
     * or from parseInitError, and not when the activity is constructed.
     */
    private val updater by lazy {
        // The update check is a full URL on the site's host, or on the server the network setting names.
        val host = WebServiceFactory.serverUrl?.trimEnd('/') ?: "https://${BuildConfig.HOST_URL}"
        // The endpoint is the host followed by /api/apk/update; trailing slashes are trimmed from
        // a configured server URL first, so a value ending in a slash does not give a double
        // slash.
        ApkUpdater(BuildConfig.VERSION__NAME, listOf(UpdaterData("$host/api/apk/update", "")))
    }
    internal val viewModel by viewModel<MainActivityViewModel>()
    private val networkService by inject<AppNetworkService>()

    /**
     * Created with the activity itself; bindRoute in setupBottomNavigationBar later connects it to
     * the bottom bar and the user state.
     */
    internal var routeHandler = RouteHandler(this)
    internal lateinit var viewBinding: ActivityMainGgBinding

    /**
     * Shared by the limit dialogs of the betslip, so at most one of them is open at a time.
     */
    private val limitDialogShowed = Ref.BooleanRef()

    /**
     * This is registered lazily, on first use inside onCreate. Registration has to happen before
     * the activity is started.
     */
    private val requestPermission by lazy {
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
    }

    companion object {
        val TAG = MainActivity::class.simpleName
        /**
         * This is the intent extra key that carries the email-confirmation navigation target.
         */
        const val EXTRA_NAVIGATE_TO_EMAIL_CONFIRM_STRING = "EXTRA_NAVIGATE_TO_EMAIL_CONFIRM_STRING"
        /**
         * This is the upper bound shared by the density ratio and the font scale in
         * attachBaseContext.
         */
        private const val MAX_CORRELATION = 1.15f
    }

    /**
     * The selected tab's controller. It is kept so the destination listener can be removed from it
     * on the next tab change, and so the network handlers can read its current destination.
     */
    private var currentControl: NavController? = null
    /**
     * The last destination id reported by the listener; it stays null until the first destination
     * change, which keeps currentDestinationIsValid false.
     */
    private var currentDestination: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any other step, since every later setup call reads
        // viewBinding.
        viewBinding = ActivityMainGgBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        requestPushPermissions()
        // On a fresh start the bottom navigation is built here. After recreation it is built in
        // onRestoreInstanceState instead, so it is set up exactly once per activity instance.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        initStartService()
        // showSplash only uses the first language value; the splash itself stays up until
        // InitService reports completion.
        showSplash()
        viewModel.emailVerification.collectState(this) {
            // Only true opens the dialog, and false is ignored; confirming it runs
            // UserStatusRefreshAction.
            if (it) {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.g_g_auth__confirm_email),
                    confirmBtnName = getString(R.string.g_g_common__ok),
                    title = getString(R.string.g_g_auth__success_email),
                    resultOk = UserStatusRefreshAction(this)
                )
            }
        }
        // Every emission opens the terms dialog, with ErrorAcceptedTermsAction and
        // SuccessAcceptedTermsAction, both given the view model, as its two results.
        viewModel.showLimitDialog.collectState(this) {
            TermsAndConditionsDialog.show(
                supportFragmentManager,
                this,
                ErrorAcceptedTermsAction(viewModel),
                SuccessAcceptedTermsAction(viewModel)
            )
        }
        // Only deposit and withdraw routes carry a checkType, so only they are copied with
        // ERouteCheck.None to drop the check they carried; any other route is sent unchanged.
        viewModel.noLimitAction.collectState(this) { route ->
            // The terms are accepted: the held-back route goes on without the limit check.
            when (route) {
                is MessageRoute.ActionOpenDeposit -> destinationTo(route.copy(checkType = bet.core.enums.ERouteCheck.None))
                is MessageRoute.RouteWithdraw -> destinationTo(route.copy(checkType = bet.core.enums.ERouteCheck.None))
                else -> destinationTo(route)
            }
        }
        // Only these two dialog types are handled; the bonus transfer dialog is informational,
        // with a single OK button and no action.
        viewModel.showInfoDialog.collectState(this) {
            when (it) {
                InformationDialogType.SessionExpiredDialog -> showSessionExpiredDialog()
                InformationDialogType.BonusTransferDialog -> ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__bonus_transfer_message),
                    confirmBtnName = getString(R.string.g_g_common__ok),
                    title = getString(R.string.g_g_common__attention)
                )
            }
        }
        // Each euro notification is handed to a fresh EuroNotificationCollector bound to this
        // activity.
        viewModel.euroNotification.collectState(this) {
            EuroNotificationCollector(this).emit(it)
        }
        // The error layout's toolbar is re-initialised on every toolbar data emission, with fresh
        // action objects for each of its buttons.
        ToolBarDataContainer.toolBarDataFlow.collectState(this) {
            val errorBinding = viewBinding.layoutBettingError
            errorBinding.toolBar.initLoginBalanceToolbar(
                it,
                NavigateToDeposit(this),
                NavigateToLogin(this),
                NavigateToSignUp(this),
                VerificationTypeHandler(this),
                NotificationCenterAction(errorBinding, this),
                NavigateToMyBalance(this),
                NavigateToHome(this)
            )
        }

        // These bindings run once, after the first language has been applied, so the betslip, the
        // network views, the restriction handling and the update check all start after the locale
        // is set.
        initAppLanguage {
            bindMiniBetslip()
            initNetworkLostContainer()
            bindRestrictionAction()
            bindRefund()
            bindBettingError()
            updater.checkUpdate()
        }
        // The stage label shows only when the build flavor name contains the development flavor
        // string checked here.
        viewBinding.tvStage.visibleOrGone(BuildConfig.FLAVOR.contains("devGgBet"))
        // The listener's flag is inverted: true hides the bottom bar, and false shows it again.
        window.keyboardListener {
            visibleBottomBar(!it)
        }

        // Navigation requests from other modules enter the same RouteHandler queue through this
        // lambda; it captures this activity, and each new instance overwrites it.
        NavigationModuleContainer.actionRoute = {
            destinationTo(it)
        }
        // AppLocaleProvider is installed as the global language getter that other modules read.
        LanguageAppContainer.getLanguage = AppLocaleProvider
        initClock()
    }

    private fun initClock() {
        // The clock group is shown only for GGBET_UA. Every other product hides it and returns
        // before any offset is computed.
        if (getProductType() != EProductType.GGBET_UA) {
            viewBinding.groupClock.visibleOrGone(false)
            return
        }
        // The offset comes from the device's current zone, including any daylight saving shift in
        // effect now.
        val offsetSeconds: Int = OffsetDateTime.now().offset.totalSeconds
        val hours = offsetSeconds / 3600
        // For example, +19800 s gives hours 5 and minutes (19800 - 18000) / 60 = 30, so the label
        // is "GMT +5:30". For +10800 s, minutes is 0 and the label is "GMT +3".
        val minutes = (offsetSeconds - hours * 3600) / 60
        val gmtHoursString = if (minutes == 0) {
            String.format("GMT +%s", hours.toString())
        } else {
            String.format("GMT +%s:%s", hours.toString(), minutes.toString())
        }
        viewBinding.groupClock.visibleOrGone(true)
        viewBinding.tvGMT.text = gmtHoursString
    }

    private fun requestPushPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the permission is already granted no request is made, so the system dialog does
            // not reappear on every start.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun setLocaleDevice(language: ELanguages) {
        // The default locale is replaced process-wide before the texts below are re-read with
        // getString.
        val locale = Locale(language.locale)
        Locale.setDefault(locale)
        // The activity's own configuration object is changed in place and pushed back with
        // updateConfiguration, so resources resolved afterwards use the new locale without
        // recreating the activity.
        val config = resources.configuration
        config.setLocale(locale)
        // Layout direction follows the locale, so a right-to-left language mirrors the layout.
        config.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        // The application-level translation locale is switched to the same code used for the
        // Locale above.
        GGApp.setNewTransifexLocale(language.locale)
        applyTransifexLanguage()
    }

    /**
     * Only texts set from code are re-read here: the lost-network message, the betslip, the bottom
     * menu titles and the lost-network view. Texts that come only from layouts are not reloaded.
     */
    private fun applyTransifexLanguage() {
        viewBinding.tvLostNetworkMessage.text = getString(R.string.core__lost_internet)
        viewBinding.betslipLayout.applyTransifexLanguage()
        setBottomMenuText()
        viewBinding.lostNetworkView.initTexts()
    }

    // Caps display density and font scale at MAX_CORRELATION
    override fun attachBaseContext(newBase: Context) {
        // The ratio of logical density to physical horizontal dpi grows as the system display size
        // is raised. For example, densityDpi 480 with xdpi 400 gives 1.2, which is above the cap,
        // so 400 * 1.15 = 460 is used instead.
        var correction =
            newBase.resources.displayMetrics.densityDpi / newBase.resources.displayMetrics.xdpi
        // A fresh Configuration carries only the two overridden fields; createConfigurationContext
        // applies them over the base configuration and keeps everything else.
        val config = Configuration()
        // The override is only applied above the cap. Otherwise the device density passes through
        // unchanged, so normal display sizes keep their exact densityDpi.
        if (correction > MAX_CORRELATION) {
            // toInt truncates, so xdpi 400 gives exactly 460, while xdpi 401 gives 461.15, which
            // becomes 461.
            config.densityDpi = (newBase.resources.displayMetrics.xdpi * MAX_CORRELATION).toInt()
        } else {
            config.densityDpi = newBase.resources.displayMetrics.densityDpi
        }
        // The same variable is reused for the font scale. For example, a user font scale of 1.3 is
        // clamped to 1.15, while 0.85 or 1.0 is kept as is.
        correction = newBase.resources.configuration.fontScale
        config.fontScale =
            if (correction > MAX_CORRELATION) MAX_CORRELATION else newBase.resources.configuration.fontScale
        // The clamped configuration has to be in place before super.attachBaseContext. Every
        // resource lookup in this activity then resolves against the capped density and font
        // scale.
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    private fun bindRefund() {
        viewModel.refundState.collectState(this) {
            when (it) {
                is RefundProfileState.Error -> {
                    // Each terminal refund state hides the loading dialog that the Loading state
                    // opened.
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    ActionDialog.show(
                        supportFragmentManager,
                        this,
                        message = it.eroor.getErrorMessage(this),
                        confirmBtnName = getString(R.string.g_g_common__ok),
                        title = getString(R.string.error_unknown)
                    )
                }

                RefundProfileState.LimitError -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    ActionDialog.show(
                        supportFragmentManager,
                        this,
                        message = getString(R.string.error_limit_error),
                        confirmBtnName = getString(R.string.g_g_common__ok),
                        title = getString(R.string.core__failure)
                    )
                }

                RefundProfileState.NotHaveRefund -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    // With no refund due, the user goes straight to withdrawal through
                    // navigateToPayment, which also sends the open_payout analytics event.
                    navigateToPayment(EPaymentType.WITHDRAWAL)
                }

                RefundProfileState.Loading -> {
                    LoadingDialog.show(supportFragmentManager, null)
                }

                is RefundProfileState.BalanceDataState -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    // The trimmed total is used both in the message texts and in the zero test
                    // below.
                    val totalValue = it.refundBalance.removeEndZero()
                    val percentString = it.commissionPersent.removeEndZero()
                    val balanceFondsText =
                        "${it.commission?.removeEndZero() ?: ""} ${it.currencyCode}"
                    val message1 =
                        getString(R.string.profile_commission_message_ua, percentString, balanceFondsText)
                    // The "||" marker in the formatted strings is turned into a literal "%" after
                    // formatting, so it is never read as a format specifier.
                    val message1uahtml = message1.replace("||","%")
                    val percentDeposit = it.commissionDepositPersent?.toString()?.removeEndZero()
                    val balanceDepositText = "$totalValue ${it.currencyCode}"
                    var messagesList = arrayListOf<String>()
                    // The product type tested first gets a single commission message. Every other
                    // product gets only the commission message when the total parses to 0.0, and
                    // otherwise a deposit message followed by the commission message. For example,
                    // a total that parses to 0.0 gives a one-message list.
                    if (getProductType() == EProductType.GGBET) {
                        val message2 = getString(
                            R.string.profile_commission_message,
                            percentString,
                            "$totalValue ${it.currencyCode}"
                        )
                        messagesList = arrayListOf(String.format(message2).replace("||", "%"))
                    } else if (totalValue.removeEndZero().toDouble() == 0.0) {
                        messagesList = arrayListOf(message1uahtml)
                    } else {
                        val depositMessage = getString(
                            R.string.profile_commission_message_ua_deposit,
                            percentDeposit,
                            balanceDepositText
                        )
                        messagesList = arrayListOf(depositMessage.replace("||","%"), message1uahtml)
                    }
                    // The info icon, handled by CommissionAlertAction, is shown only outside the
                    // first product branch; confirming leads to withdrawal through
                    // NavigateToWithdrawal.
                    BottomActionDialog.show(
                        supportFragmentManager,
                        this,
                        title = getString(R.string.profile_commission_title),
                        messages = messagesList,
                        okBtn = getString(R.string.profile_commission_btn),
                        success = NavigateToWithdrawal(this),
                        onInformIconClicked = if (getProductType() != EProductType.GGBET) {
                            CommissionAlertAction(this)
                        } else null
                    )
                }
            }
        }
    }

    fun refreshAllCouponData() {
        viewModel.updateAllBetsData()
    }

    /**
     * The bet switcher of a screen's toolbar (its logo): it leads to the home screen, like the
     * logo of the main toolbar.
     */
    fun handleBetSwitcherClickWithTrumb() {
        destinationTo(MessageRoute.Home())
    }

    /**
     * Each branch sends its analytics event before queuing the route, so the event is recorded
     * even if RouteHandler later blocks the route with a restriction rule.
     */
    fun navigateToPayment(type: EPaymentType) {
        when (type) {
            EPaymentType.DEPOSIT -> {
                AnalyticEventHandler.sendAnalytic(this, "dep_open")
                destinationTo(MessageRoute.ActionOpenDeposit())
            }
            EPaymentType.WITHDRAWAL -> {
                AnalyticEventHandler.sendAnalytic(this, "open_payout")
                destinationTo(MessageRoute.RouteWithdraw())
            }
        }
    }

    private fun bindRestrictionAction() {
        // Whatever rule RouteHandler passes here is shown through showMessageFromRestrictionRule,
        // the same path the betslip uses for its own checks.
        routeHandler.restrictionRuleAction = {
            showMessageFromRestrictionRule(it)
        }
        // A loading dialog coming or going is no screen change: queued routes wait for the screen.
        routeHandler.ignoreFragments = { fragment ->
            fragment != null && LoadingDialogMatcher(fragment)
        }
    }

    fun showMessageFromRestrictionRule(it: RestrictionRule) {
        // Login routes directly and the two refund rules start the refund check. The verification,
        // deposit and personal-data rules show a dialog whose confirm action leads on,
        // WaitingApproveVerification only informs, and Empty does nothing.
        when (it) {
            RestrictionRule.Login -> destinationTo(MessageRoute.LoginScreen)

            RestrictionRule.WaitingApproveVerification -> {
                // The only button is passed as the cancel button and has no action, so this dialog
                // just informs.
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__waiting_appoval),
                    cancelBtnName = getString(R.string.g_g_common__ok),
                    title = getString(R.string.g_g_common__attention),
                )
            }

            RestrictionRule.WaitingDocumentsVerification -> {
                // The trailing lambda queues the KYC route, so it runs only from the dialog's
                // action and never on cancel.
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__waiting_documents),
                    confirmBtnName = getString(R.string.g_g_common__proceed),
                    cancelBtnName = getString(R.string.g_g_common__cancel),
                    title = getString(R.string.g_g_common__attention),
                ) { destinationTo(MessageRoute.KYCRoute()) }
            }

            RestrictionRule.MakeDeposit -> {
                // MakeDeposit confirms with NavigateToDeposit, the same action the toolbar's
                // deposit button receives.
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__make_deposit),
                    confirmBtnName = getString(R.string.profile__deposit),
                    cancelBtnName = getString(R.string.g_g_common__cancel),
                    title = getString(R.string.g_g_common__attention),
                    resultOk = NavigateToDeposit(this)
                )
            }

            RestrictionRule.Support -> {
                // The confirm button calls onBackPressed, so it first goes through the coupon
                // check and then through RouteHandler, just like a hardware back press.
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__warning_open_support),
                    confirmBtnName = getString(R.string.profile__close_chat),
                    cancelBtnName = getString(R.string.g_g_common__back),
                    title = getString(R.string.g_g_common__attention),
                ) { onBackPressed() }
            }

            RestrictionRule.PersonalDataNotFilled -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__need_enter_data_common),
                    confirmBtnName = getString(R.string.profile__fill_in_personal),
                    cancelBtnName = getString(R.string.g_g_common__cancel),
                    title = getString(R.string.g_g_common__attention),
                ) {
                    destinationTo(MessageRoute.RoutePersonalInfo())
                }
            }

            RestrictionRule.NotVerification -> {
                // Leads to the same personal-info route as PersonalDataNotFilled, with different
                // texts.
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__need_enter_data),
                    confirmBtnName = getString(R.string.profile__fill_personal),
                    cancelBtnName = getString(R.string.g_g_common__cancel),
                    title = getString(R.string.g_g_common__attention),
                ) {
                    destinationTo(MessageRoute.RoutePersonalInfo())
                }
            }

            RestrictionRule.LostBonuses -> {
                // Withdrawing with an active bonus loses it: the refund check runs only once the
                // user agrees.
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    message = getString(R.string.profile__warning_lost_bonuses),
                    confirmBtnName = getString(R.string.g_g_common__proceed),
                    cancelBtnName = getString(R.string.g_g_common__cancel),
                    title = getString(R.string.g_g_common__attention),
                ) { viewModel.checkRefundState() }
            }

            RestrictionRule.RestrictionRefundSum -> {
                // With no warning to accept, the refund check starts at once.
                viewModel.checkRefundState()
            }

            is RestrictionRule.TermsLimit -> {
                // The blocked route is passed into the terms check, so it can go on once the terms
                // are accepted.
                viewModel.checkTermsConditionsManual(it.route)
            }

            RestrictionRule.Empty -> {
            }
        }
    }

    fun showSessionExpiredDialog() {
        // Confirming goes to login through NavigateToLogin; closing only dismisses the dialog.
        ActionDialog.show(
            supportFragmentManager,
            this,
            message = getString(R.string.app_error_session_expired),
            confirmBtnName = getString(R.string.profile__login),
            cancelBtnName = getString(R.string.g_g_common__close),
            title = getString(R.string.g_g_common__attention),
            resultOk = NavigateToLogin(this)
        )
    }

    /**
     * A popup may cover only a main screen of a tab, once the splash is gone.
     */
    fun currentDestinationIsValid(): Boolean {
        // While the splash is visible no popup may show, even if a tab destination is already set.
        if (isSplashScreenOpen()) return false
        return when (currentDestination) {
            R.id.homeFragment,
            R.id.betsFragment,
            R.id.lobbyCasinoFragment,
            R.id.betsHistoryFragment2,
            R.id.profileFragment -> true
            else -> false
        }
    }

    fun showEuroPopupDialog(message: NotificationMessage) {
        // Only the first button's text is used; with no buttons, btnName is null.
        val button = message.media.buttons.firstOrNull()
        // The Android-specific image is preferred, with the default image as fallback. Cancelling
        // runs EuroPopupDialogShowedAction and confirming queues the euro route, and show reports
        // whether the popup actually appeared.
        val shown = EuroPopupDialog.show(
            supportFragmentManager,
            this,
            title = message.title,
            isCancelable = true,
            message = message.content,
            imageUrl = message.media.mainImage.mobileAndroid ?: message.media.mainImage.default,
            btnName = button?.text,
            resultCancel = EuroPopupDialogShowedAction,
            resultOk = { destinationTo(MessageRoute.Euro()) }
        )
        // The message counts as read once it was shown, whichever way the popup is closed.
        if (shown) viewModel.readEuroMessage(message)
    }

    private fun initStartService() {
        // The launch intent's deep link goes to InitService, and onNewIntent does the same for
        // later intents, so both paths share one route stream.
        InitService.sendDeepLink(intent)
        // The error is cleared after handling, so the same init failure is not shown again when
        // the state is collected anew.
        InitService.errorData.collectState(this) {
            if (it != null) {
                parseInitError(it.error)
            }
            InitService.clearError()
        }
        InitService.routeState.collectState(this) {
            // Email confirmation is handled here and stops processing. Every other route goes to
            // the route handler.
            if (it is MessageRoute.EmailAccepted) {
                viewModel.acceptedEmail(it.email, it.code)
                return@collectState
            }
            destinationTo(it)
        }

        // The splash stays up until initialisation reports completion. The lost-network view is
        // then lifted by the bottom bar height so the bar stays visible.
        InitService.completeLoading.collectState(this) {
            // Only true hides the splash; false leaves it up.
            if (it) {
                hideSplash()
                // Uses the bar's height at this moment; if the bar had not been laid out yet, the
                // margin would be 0.
                viewBinding.lostNetworkView.setMarginBottom(viewBinding.bottomNavigation.height)
                viewModel.startFunnel()
            }
        }
        // When the start takes too long, the splash shows its timeout message with a retry.
        InitService.initTimer.collectState(this) { passed ->
            viewBinding.llSplashTimeoutError.visibleOrGone(passed && isSplashScreenOpen())
        }
        // Only the first non-null navigation settings count: the start route is sent once, and
        // later settings do not navigate again.
        viewModel.navigationSettings.filterNotNull().take(1).collectState(this) {
            destinationTo(it.startRoute)
        }
        // Terms are checked only right after a login, meaning a move from NO_AUTH into a
        // verified or unverified state.
        AuthStateManager.authState.collectStateDistinctChanged(this) {
            if (
                it.previousState == EUserState.NO_AUTH
                && (it.currentState == EUserState.FULL_VERIFICATION
                        || it.currentState == EUserState.NO_VERIFICATION)
            ) {
                // Called without a route here, unlike the TermsLimit rule, which passes the
                // blocked route.
                viewModel.checkTermsConditionsManual()
            }
        }
    }

    private fun bindBettingError() {
        // The betting service failed while starting: its screen offers a reload, or the casino.
        InitService.bettingErrorData.collectState(this) {
            // The error layout is visible while an error value is present and hides when the value
            // goes back to null.
            viewBinding.layoutBettingError.root.visibleOrGone(it != null)
        }
        viewBinding.layoutBettingError.btnReloadData.setOnClickListener {
            // Reload restarts initialisation; the layout stays until bettingErrorData turns null.
            viewModel.reloadInitService()
        }
        viewBinding.layoutBettingError.btnCasino.setOnClickListener {
            // Going to the casino hides the layout directly, without clearing the betting error.
            viewBinding.layoutBettingError.root.visibleOrGone(false)
            destinationTo(MessageRoute.CasinoScreenRoute())
        }
    }

    private fun parseInitError(it: Throwable) {
        // A country access failure is terminal: closing the dialog finishes the activity.
        if (it is ConnectionException.AccessCountryException) {
            ActionDialog.show(
                supportFragmentManager,
                this,
                message = getString(R.string.app_error_start),
                confirmBtnName = getString(R.string.g_g_common__close),
                title = getString(R.string.g_g_common__attention),
            ) { finish() }
        } else if (it is FirstStartNetworkException) {
            // A first-start network failure does not close the app: the updater is told about the
            // network error, and the lost-network view offers a retry.
            updater.networkError()
            viewBinding.lostNetworkView.visibleOrGone(true)
        } else {
            ActionDialog.show(
                supportFragmentManager,
                this,
                message = getString(R.string.app_error_start_other),
                confirmBtnName = getString(R.string.g_g_common__close),
                title = getString(R.string.g_g_common__attention),
            ) { finish() }
        }
    }

    private fun initAppLanguage(languageInitialized: () -> Unit) {
        // This flag makes the one-time setup run only on the first language emission. Later
        // language or translation updates only reapply the locale and texts.
        var isWasInitialize = false
        // The translation update stream is combined in only to re-trigger the locale step. Its
        // value is ignored and only the language passes through.
        combine(viewModel.appLanguage, GGApp.getTransifexUpdate()) { lang, update ->
            AppLanguageSelector()(lang, update)
        }.collectStateDistinctChanged(this) {
            setLocaleDevice(it)
            if (!isWasInitialize) {
                // The callback runs after setLocaleDevice, so the first-time bindings already see
                // the new locale.
                languageInitialized()
                isWasInitialize = true
            }
        }
    }

    private fun showSplash() {
        lifecycleScope.launch {
            // Only the first language value is used here, so the splash shows in the stored
            // language before the full language flow takes over.
            viewModel.appLanguage.take(1).collect {
                setLocaleDevice(it)
                // ShowSplashCollector receives the same first language that the locale was just
                // set to.
                ShowSplashCollector<ELanguages>(this@MainActivity).emit(it)
            }
        }
        // The timeout message also acts as the retry button: a tap hides it, clears the timer flag
        // and restarts initialisation.
        viewBinding.llSplashTimeoutError.setOnClickListener {
            viewBinding.llSplashTimeoutError.visibleOrGone(false)
            viewModel.clearInitTimerPassed()
            viewModel.reloadInitService()
        }
    }

    private fun hideSplash() {
        // This guard makes the method idempotent. Once the splash is gone, later completion
        // signals change nothing.
        if (viewBinding.frameSplash.visibility != View.VISIBLE) return
        viewBinding.frameSplash.visibleOrGone(false)
        viewBinding.splashAnimationView.visibleOrGone(false)
        viewBinding.llSplashTimeoutError.visibleOrGone(false)
        // The betslip is raised only after the splash is removed.
        viewBinding.betslipLayout.elevation = 10f
    }

    /**
     * Splash visibility alone decides whether the splash counts as open; currentDestinationIsValid
     * and the timeout message both read it.
     */
    fun isSplashScreenOpen(): Boolean {
        return viewBinding.frameSplash.visibility == View.VISIBLE
    }

    private fun setVisibleMiniBetslip(isVisible: Boolean) {
        viewBinding.betslipLayout.visibleOrGone(isVisible)
    }

    private fun initNetworkLostContainer() {
        viewBinding.ivTryRefreshNetwork.setOnClickListener {
            viewBinding.ivTryRefreshNetwork.isVisible = false
            viewBinding.pbRefreshNetwork.isVisible = true
            // The outcome of checkNetworkState is not awaited here; the spinner swap below runs on
            // its fixed delay either way.
            networkService.checkNetworkState()

            // The retry button shows a spinner for 2000 ms and then restores itself.
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.ivTryRefreshNetwork.isVisible = true
                viewBinding.pbRefreshNetwork.isVisible = false
            }, 2000)
        }
        // The full-screen lost-network view has its own refresh action, which only triggers the
        // network check.
        viewBinding.lostNetworkView.onRefreshClicked {
            networkService.checkNetworkState()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This is the recreation counterpart of the savedInstanceState == null branch in onCreate.
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {

        // Order matters: index 0, the home graph, becomes the first tab that back returns to, and
        // each index fixes the host tag bottomNavigation#index.
        val navGraphIds = listOf(
            R.navigation.nav_home,
            R.navigation.nav_gg_bets,
            R.navigation.navigation_casino,
            R.navigation.nav_gg_cupon_bet,
            R.navigation.nav_profile
        )
        // The returned LiveData carries the selected tab's controller, set during setup and again
        // on every tab switch.
        val liveData = viewBinding.bottomNavigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.mainFragmentContainer,
            intent = intent
        )
        // A single listener instance is moved between controllers, so
        // removeOnDestinationChangedListener can find and remove it.
        val listener =
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                currentDestination = destination.id
                // On every destination change of the selected tab, the betslip, the toolbar, the
                // bottom bar and the lost-network views are all recomputed.
                miniBetslipVisible(currentDestination)
                onProfileToolbarChanged(destination.id, arguments)
                lostConnectScreen(currentDestination)
            }
        // The controller stream is paired with auth state so the bottom menu is recomputed both
        // when the tab's controller changes and when the user logs in or out.
        liveData.asFlow().combine(AuthStateManager.authState) { nav, auth ->
            ControllerAuthStatePair()(nav, auth)
        }.collectState(this) {
            // The listener is detached from the previous controller before being attached to the
            // new one. Without this, old tabs would keep firing destination callbacks and
            // overwrite the toolbar and betslip state.
            currentControl?.removeOnDestinationChangedListener(listener)
            it.first.addOnDestinationChangedListener(listener)
            // trackBottomMenu runs before currentControl is reassigned, so it still receives the
            // previous controller for the casino-to-profile check.
            trackBottomMenu(it.second.currentState, currentControl, it.first)
            currentControl = it.first
        }

        // RouteHandler gets lambdas rather than values, so it reads the bottom bar and user state
        // current at the time each route runs.
        routeHandler.bindRoute(
            { viewBinding.bottomNavigation },
            { viewModel.userState.value }
        )
    }


    private fun trackBottomMenu(
        state: EUserState,
        previousController: NavController?,
        controller: NavController
    ) {
        // For GGBET_UA the casino tab is always hidden. The coupon tab is shown to every state
        // except NO_AUTH.
        if (getProductType() == EProductType.GGBET_UA) {
            // findItem returns null for an item missing from the menu, and the safe call then
            // skips it.
            viewBinding.bottomNavigation.menu.findItem(R.id.navigation_casino)
                ?.isVisible = false
            viewBinding.bottomNavigation.menu.findItem(R.id.nav_gg_cupon_bet)
                ?.isVisible = state != EUserState.NO_AUTH
        } else {
            // Casino mode holds while on the casino graph, and also when switching from casino
            // straight to profile, so the profile tab opened from casino keeps the casino menu.
            val isCasinoScreen = controller.graph.id == R.id.navigation_casino
                    || (previousController != null
                    && previousController.graph.id == R.id.navigation_casino
                    && controller.graph.id == R.id.nav_profile)
            // For example, moving from casino to profile keeps casino mode, while moving from
            // casino to home switches the mode to MIXED.
            if (isCasinoScreen) {
                viewModel.setIsCasinoMenu(EGamblingType.CASINO)
                viewBinding.bottomNavigation.menu.findItem(R.id.nav_gg_cupon_bet)
                    ?.isVisible = false
            } else {
                // Other graphs leave the gambling type unchanged, so the coupon tab, or profile
                // not reached from casino, keeps the mode that the last home, bets or casino tab
                // set.
                if (controller.graph.id == R.id.nav_gg_bets) viewModel.setIsCasinoMenu(EGamblingType.BETTING)
                if (controller.graph.id == R.id.nav_home) viewModel.setIsCasinoMenu(EGamblingType.MIXED)
                viewBinding.bottomNavigation.menu.findItem(R.id.nav_gg_cupon_bet)
                    ?.isVisible = state != EUserState.NO_AUTH
            }
        }
    }

    private fun lostConnectScreen(idDestination: Int?) {
        // Nothing changes while connected. Otherwise the bets screen gets the inline banner and
        // every other destination, including null, gets the full lost-network view.
        if (AppNetworkService.lastState == CoreNetworkStatus.Connected) return
        if (idDestination == null || idDestination != R.id.betsFragment) {
            viewBinding.lostNetworkView.visibleOrGone(true)
            viewBinding.flLostNetwork.visibleOrGone(false)
        } else {
            viewBinding.lostNetworkView.visibleOrGone(false)
            viewBinding.flLostNetwork.visibleOrGone(true)
        }
    }

    private fun miniBetslipVisible(idDestination: Int?) {
        // With the network lost the mini betslip is always hidden, whatever the destination.
        if (AppNetworkService.lastState == CoreNetworkStatus.Lost) {
            setVisibleMiniBetslip(false)
            return
        }
        // The mini betslip appears only on these betting destinations. Any other id, or null,
        // hides it.
        val visible = when (idDestination) {
            R.id.betsFragment,
            R.id.tournamentsFragment,
            R.id.detailMatchFragment,
            R.id.detailMatchFragment3,
            R.id.detailMatchFragment4,
            R.id.allEventsFragment,
            R.id.favoriteGGFragment2,
            R.id.freeBetFragment -> true
            else -> false
        }
        setVisibleMiniBetslip(visible)
    }

    private fun bindMiniBetslip() {
        viewBinding.betslipLayout.applyTransifexLanguage()
        viewBinding.betslipLayout.actionInputStake = { viewModel.inputNewStake(it) }
        viewBinding.betslipLayout.triggerOpenCoupon = { isOpen -> viewModel.triggerOpenCoupon(isOpen) }
        viewBinding.betslipLayout.removeBet = { viewModel.removeBet(it) }
        viewBinding.betslipLayout.actionBetType = { viewModel.setBetType(it) }
        viewBinding.betslipLayout.insuranceClicked = { viewModel.insuranceClicked(it) }
        viewBinding.betslipLayout.actionSelectFreebet = { viewModel.selectFreebet(it) }
        // A Ref.BooleanRef is passed rather than a Boolean, so changes made by ErrorProcessHandler
        // are seen by every later limit dialog.
        viewBinding.betslipLayout.startLimitsDialog = ErrorProcessHandler(limitDialogShowed, this)
        viewBinding.betslipLayout.actionPlaceBet = { needCheckBalance ->
            // A bet is placed only when the user state yields no restriction rule. Otherwise the
            // rule's dialog or route is shown instead.
            val rule = checkUserStatus(viewModel.userState.value, needCheckBalance)
            if (rule != null) {
                showMessageFromRestrictionRule(rule)
            } else {
                viewModel.placeBet()
            }
        }
        viewBinding.betslipLayout.openLogin = NavigateToLogin(this)
        viewBinding.betslipLayout.openDeposit = NavigateToDeposit(this)
        // The selected title is the full title of the system whose count equals the selected
        // value; with no match, toString on null gives the text null.
        viewBinding.betslipLayout.showSystemSelector = { systems, selected ->
            val selectors = systems.mapSystemToSelectors(this)
            BottomSelectorDialog.show(
                supportFragmentManager,
                this,
                selectors,
                title = getString(R.string.betslip__select_combinations),
                selectItemTitle = systems.find { it.count == selected }?.titleFull?.getString(this)
                    .toString(),
                result = SystemSizeHandler(this)
            )
        }
        // Every EAcceptStrategy value is offered in declaration order, and the current one is
        // shown through its string resource.
        viewBinding.betslipLayout.showStrategySelector = { type ->
            val strategies = EAcceptStrategy.values().toList()
            val selectors = strategies.mapStrategyToSelectors(this)
            BottomSelectorDialog.show(
                supportFragmentManager,
                this,
                selectors,
                title = getString(R.string.betslip__notification_settings),
                description = getString(R.string.betslip__notification_settings_description),
                selectItemTitle = getString(type.str),
                result = StrategyHandler(this)
            )
        }
        viewBinding.betslipLayout.actionOddChangeNo = {
            viewModel.setOddChangeNo()
        }
        viewBinding.betslipLayout.actionOddChangeAccept = {
            viewModel.setOddChangeAccept()
        }
        // Each betting state from the view model is pushed straight into the betslip view.
        viewModel.betState.collectState(this) {
            viewBinding.betslipLayout.setBettingState(it)
        }
        // This reacts to network changes for the current destination, while lostConnectScreen
        // reacts to destination changes; both choose the same view for the bets screen and for all
        // other screens.
        AppNetworkService.networkState.collectState(this) {
            if (it == CoreNetworkStatus.Connected) {
                // On reconnect the betslip visibility is recomputed for the current screen, and
                // both lost-network views are cleared.
                miniBetslipVisible(currentControl?.currentDestination?.id)
                viewBinding.lostNetworkView.visibleOrGone(false)
                viewBinding.flLostNetwork.visibleOrGone(false)
            } else {
                val destination = currentControl?.currentDestination
                // Offline on the bets screen, the inline banner replaces the betslip. Elsewhere
                // the full lost-network view is shown.
                if (destination != null && destination.id == R.id.betsFragment) {
                    viewBinding.lostNetworkView.visibleOrGone(false)
                    viewBinding.flLostNetwork.visibleOrGone(true)
                    // The betslip is hidden as well, matching miniBetslipVisible, which hides it
                    // whenever the network is lost.
                    viewBinding.betslipLayout.visibleOrGone(false)

                } else {
                    viewBinding.flLostNetwork.visibleOrGone(false)
                    viewBinding.lostNetworkView.visibleOrGone(true)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent while the activity runs feeds the same deep-link path as the start intent,
        // and the bottom navigation is not set up again.
        InitService.sendDeepLink(intent)
    }

    fun destinationTo(action: MessageRoute) {
        // Every in-app navigation goes through RouteHandler's queue rather than straight to a
        // NavController.
        routeHandler.addDestination(action)
    }

    fun closeCurrentFragment(): Boolean {
        return routeHandler.closeCurrentFragment()
    }

    override fun onBackPressed() {
        // Back first collapses an open coupon. Only with the coupon closed does back reach
        // normal navigation (the route handler may switch tab).
        if (viewBinding.betslipLayout.isCloseCoupon()) {
            viewBinding.betslipLayout.collapsAll()
            return
        }
        // RouteHandler decides what back does; super.onBackPressed is passed as the fallback it
        // can call.
        routeHandler.backStackAction { super.onBackPressed() }
    }

    private fun visibleBottomBar(isVisible: Boolean) {
        viewBinding.bottomNavigation.visibleOrGone(isVisible)
    }

    private fun onProfileToolbarChanged(destinationId: Int?, bundle: Bundle?) {
        handleBottomNavigationVisibility(destinationId)

        // Each listed destination gets its own toolbar, and any unlisted id hides the app bar.
        when (destinationId) {
            R.id.fragmentLogin -> showLoginToolbar()
            R.id.fragmentSignUp, R.id.fragmentSignUpSocialSecondStep -> showSimpleToolbar(
                R.string.profile__registration
            )

            R.id.forgotPasswordFragment, R.id.fragmentPhoneConfirmation -> showSimpleToolbar(
                R.string.profile__password_recovery
            )

            R.id.profileFeedbackFragment -> showSimpleToolbar(R.string.profile__report_problem)
            R.id.profilePersonalInfoFragment -> showSimpleToolbar(R.string.g_g_profile__personal_info)
            R.id.paymentTransactionHistoryFragment -> showSimpleToolbar(R.string.profile__payments_history)
            R.id.profileOddFormatsFragment -> showSimpleToolbar(R.string.profile__odds_format)
            // The two bets-history destinations share a title and differ only in whether the back
            // button shows.
            R.id.betsHistoryFragment -> showSimpleToolbar(R.string.profile__bets_history, true)
            R.id.betsHistoryFragment2 -> showSimpleToolbar(R.string.profile__bets_history, false)
            R.id.resultMatchesFragment -> showSimpleToolbar(R.string.profile__results, true)
            R.id.outridersProfileFragment -> showSimpleToolbar(R.string.profile__outriders, true)
            R.id.myBalanceFragment -> showSimpleToolbar(R.string.profile__my_balance, true)
            R.id.kycMainFragment -> showSimpleToolbar(R.string.profile__kyc_verification_caps, true)
            R.id.notificationsFragment -> showSimpleToolbar(R.string.notifications_title, true)
            // Uses the default, so the back button shows.
            R.id.freeBetFragment -> showSimpleToolbar(R.string.profile__freebets)
            else -> onChangeToolbarVisibility(false)

        }
    }

    private fun handleBottomNavigationVisibility(destinationId: Int?) {
        // The bottom bar is hidden only on the two sign-up steps and shown on every other
        // destination.
        if (destinationId == R.id.fragmentSignUp || destinationId == R.id.fragmentSignUpSocialSecondStep) {
            visibleBottomBar(false)
        } else {
            visibleBottomBar(true)
        }
    }

    /**
     * isBackButtonVisible defaults to true, so among the calls above only betsHistoryFragment2
     * hides the back button.
     */
    private fun showSimpleToolbar(titleResId: Int, isBackButtonVisible: Boolean = true) {
        onChangeToolbarVisibility(true)
        viewBinding.appBarLayout.bindSimpleToolbar(
            titleResId = titleResId,
            isBackButtonVisible = isBackButtonVisible,
            onBackPressed = SimpleToolbarBackAction(this)
        )
    }

    private fun showCloseToolbarProfile(titleResId: Int) {
        onChangeToolbarVisibility(true)
        viewBinding.appBarLayout.bindCloseToolbar(
            titleResId = titleResId,
            onBackPressed = CloseToolbarBackAction(this),
            onCloseClickListener = { routeHandler.closeCurrentFragment() }
        )
    }

    private fun showLoginToolbar() {
        onChangeToolbarVisibility(true)
        // The login toolbar's action queues the sign-up route.
        viewBinding.appBarLayout.bindLoginToolbar(R.string.profile__login) {
            destinationTo(MessageRoute.SingUp())
        }
    }

    private fun onChangeToolbarVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden app bar takes no space.
        viewBinding.appBarLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Titles are set from code so they follow the locale that setLocaleDevice applies, and an item
     * missing from the menu is skipped by the safe call.
     */
    private fun setBottomMenuText() {
        val menu = viewBinding.bottomNavigation.menu
        menu.findItem(R.id.nav_home)?.title = getString(R.string.tab_bar__home)
        menu.findItem(R.id.nav_gg_bets)?.title = getString(R.string.tab_bar__bets)
        menu.findItem(R.id.nav_gg_cupon_bet)?.title = getString(R.string.tab_bar__bets_history)
        menu.findItem(R.id.navigation_casino)?.title = getString(R.string.tab_bar__casino)
        menu.findItem(R.id.nav_profile)?.title = getString(R.string.profile__menu_title)
    }
}
