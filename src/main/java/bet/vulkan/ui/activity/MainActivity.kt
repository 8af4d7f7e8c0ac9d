/*
 * Hosts the app's main screen: it inflates the layout, sets up one NavController per bottom tab,
 * and turns streams from the view models, InitService, AuthService and AppNetworkService into
 * dialogs, toolbar changes and view visibility. Start-up runs in onCreate. The deep link goes to
 * InitService, and the splash stays up until InitService reports that loading is complete. The
 * betslip, lost-network views, restriction handler and update check are bound only after the first
 * language arrives. One destination listener updates the mini betslip, toolbar, bottom bar and
 * lost-network views, with currentControl and currentDestination as state shared with the network
 * observer. Route requests from InitService, NavigationModuleContainer, dialogs and the betslip go
 * through destinationTo to RouteHandler.
 */
package bet.vulkan.ui.activity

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
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import bet.analytics.handlers.AnalyticEventHandler
import bet.apk.ApkUpdater
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.collectState
import bet.core.collectStateDistinctChanged
import bet.core.navigation.MessageRoute
import bet.core.navigation.NavigationModuleContainer
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core.network.FirstStartNetworkException
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core.visible
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.graphql.web.auth.data.EUserState
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.GGApp
import bet.vulkan.R
import bet.vulkan.base.GGActivityBase
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.databinding.ActivityMainGgRuBinding
import bet.vulkan.databinding.LayoutSimpleToolbarBinding
import bet.vulkan.ui.customviews.utils.mapStrategyToSelectors
import bet.vulkan.ui.customviews.utils.mapSystemToSelectors
import bet.vulkan.ui.dialogs.BottomActionDialog
import bet.vulkan.ui.dialogs.LoadingDialog
import bet.vulkan.ui.dialogs.selector.bottom.BottomSelectorDialog
import bet.vulkan.ui.dialogs.terms_dialog.TermsAndConditionsDialog
import bet.vulkan.ui.fragments.notifications.NotificationsViewModel
import bet.vulkan.ui.route.RestrictionRule
import bet.vulkan.ui.route.RouteHandler
import bet.vulkan.ui.state.NotificationState
import bet.vulkan.ui.state.RefundProfileState
import bet.vulkan.utils.AccessCountryException
import bet.vulkan.utils.animation.RevealAnimationSettings
import bet.vulkan.utils.checkUserStatus
import bet.vulkan.utils.hide
import bet.vulkan.utils.keyboardListener
import bet.vulkan.utils.removeEndZero
import bet.vulkan.utils.setMarginBottom
import bet.vulkan.utils.setupWithNavController
import bet.vulkan.utils.show
import bet.vulkan.viewmodel.MainActivityViewModel
import com.google.android.material.badge.BadgeDrawable
import java.time.OffsetDateTime
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class MainActivity : GGActivityBase() {

    private val updater = ApkUpdater("2.13.1", "https://updates.example", true)
    /**
     * Supplies the language, email-confirmation, limit, refund, betslip and user-state streams
     * this activity collects.
     */
    private val viewModel by viewModel<MainActivityViewModel>()
    /**
     * Read only for its state, which drives the notifications tab badge.
     */
    private val notificationsViewModel by viewModel<NotificationsViewModel>()

    /**
     * Holds this activity so it can navigate, apply restriction rules and handle back presses.
     * bindRoute in setupBottomNavigationBar gives it the bottom navigation view and the current
     * user state.
     */
    internal var routeHandler = RouteHandler(this)
    internal lateinit var viewBinding: ActivityMainGgRuBinding

    /**
     * Lazy, so the launcher is registered the first time requestPushPermissions touches it, which
     * happens inside onCreate before the activity is started. The result callback is empty, so a
     * denial changes nothing here.
     */
    private val requestPermission by lazy {
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
    }

    companion object {
        val TAG = MainActivity::class.simpleName
        const val EXTRA_NAVIGATE_TO_EMAIL_CONFIRM_STRING = "EXTRA_NAVIGATE_TO_EMAIL_CONFIRM_STRING"
        /**
         * Upper limit for both the density ratio and the font scale in attachBaseContext.
         */
        private const val MAX_CORRELATION = 1.15f
    }

    /**
     * Controller of the currently selected tab. It is kept so the destination listener can be
     * moved off it when the tab changes, and so the network observer can read the current
     * destination.
     */
    private var currentControl: NavController? = null
    /**
     * Last destination id reported by the destination listener.
     */
    private var currentDestination: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainGgRuBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        requestPushPermissions()
        // On a fresh start the bottom navigation is built here. After recreation,
        // onRestoreInstanceState builds it instead, once the saved state has been restored, so it
        // is set up once per creation either way.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        initStartService()
        showSplash()
        // A true value means email confirmation succeeded, and a single OK dialog is shown. False
        // values are ignored.
        viewModel.emailVerification.collectState(this) {
            if (it) {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    getString(R.string.g_g_auth__success_email),
                    getString(R.string.g_g_common__ok),
                    message = getString(R.string.g_g_auth__confirm_email)
                ) {}
            }
        }
        // For every notifications state, the dot on the notifications tab is red and has its
        // number cleared. It is visible only when the state is NotificationData with a non-empty
        // newMessages list, so any other state hides it.
        notificationsViewModel.state.collectState(this) { state ->
            getBottomNavigationView()?.menu?.findItem(R.id.nav_notifications)?.let { item ->
                val badge: BadgeDrawable? =
                    getBottomNavigationView()?.getOrCreateBadge(R.id.nav_notifications)
                badge?.backgroundColor = ContextCompat.getColor(this, R.color.red_500)
                badge?.clearNumber()
                badge?.isVisible =
                    (state as? NotificationState.NotificationData)?.newMessages?.isNotEmpty()
                        ?: false
            }
        }
        // Each emission opens the terms dialog, with no actions attached to either callback.
        viewModel.showLimitDialog.collectState(this) {
            TermsAndConditionsDialog.show(supportFragmentManager, this, {}, {
            })
        }


        // This block runs only once, after the first language emission. Binding the betslip and
        // the lost-network texts after setLocaleDevice means they start with the chosen language's
        // strings.
        initAppLanguage {
            bindMiniBetslip()
            initNetworkLostContainer()
            bindRestrictionAction()
            bindRefund()
            updater.checkUpdate()
        }
        viewBinding.tvStage.visibleOrGone("finalVersionGgBet".contains("devGgBet"))
        // The bottom bar gets the opposite of the listener's flag, so it is shown only while the
        // callback reports false.
        window.keyboardListener {
            visibleBottomBar(!it)
        }

        // Routes raised through NavigationModuleContainer end up in RouteHandler by way of
        // destinationTo.
        NavigationModuleContainer.setActionRoute {
            destinationTo(it)
        }
        // Returns the language of the default Locale, which setLocaleDevice replaces each time the
        // app language changes.
        LanguageAppContainer.setGetLanguage {
            Locale.getDefault().language
        }
        initClock()
    }

    /**
     * Shows the clock group with a GMT label only for the product type tested here and hides it
     * for all others. The label is built from the device's current UTC offset.
     */
    private fun initClock() {
        if (getProductType() != EProductType.GGBET_UA) {
            viewBinding.groupClock.visibleOrGone(false)
            return
        }
        val offsetSeconds: Int = OffsetDateTime.now().offset.totalSeconds
        // Example: an offset of 10800 s gives hours 3 and minutes 0, so the label is "GMT +3". An
        // offset of 19800 s gives hours 5 and minutes (19800 − 18000) / 60 = 30, so the label is
        // "GMT +5:30".
        val hours = offsetSeconds / 3600
        val minutes = (offsetSeconds - hours * 3600) / 60
        val gmtHoursString = if (minutes == 0) {
            String.format("GMT +%s", hours.toString())
        } else {
            String.format("GMT +%s:%s", hours.toString(), minutes.toString())
        }
        viewBinding.groupClock.visibleOrGone(true)
        viewBinding.tvGMT.text = gmtHoursString
    }

    /**
     * The runtime notification permission only exists from API 33 (TIRAMISU). On older devices
     * nothing is requested, and nothing is requested if the permission is already granted.
     */
    private fun requestPushPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Applies the chosen language process-wide by setting the default Locale and updating this
     * activity's resource configuration. The layout direction follows the locale, so right-to-left
     * languages flip the layout. Views that are already showing text are then refreshed by the
     * call at the end, because changing the configuration does not re-inflate them.
     */
    private fun setLocaleDevice(language: ELanguages) {
        val locale = Locale(language.locale)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // updateConfiguration is deprecated, but it changes the existing Resources in place. That
        // lets later getString calls in this activity return the new language without the activity
        // being recreated.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        applyTransifexLanguage()
    }

    /**
     * Re-reads strings for views that cache their text: the lost-internet message, the betslip,
     * the bottom menu titles and the lost-network view.
     */
    private fun applyTransifexLanguage() {
        viewBinding.tvLostNetworkMessage.text = getString(R.string.core__lost_internet)
        viewBinding.betslipLayout.applyTransifexLanguage()
        setBottomMenuText()
        viewBinding.lostNetworkView.initTexts()
    }

    // Caps display density and font scale at MAX_CORRELATION
    override fun attachBaseContext(newBase: Context) {
        // Example: densityDpi 480 and xdpi 400 give a ratio of 1.2, which is above 1.15, so
        // densityDpi becomes (int)(400 × 1.15) = 460. A system font scale of 1.3 becomes 1.15,
        // while a scale of 1.0 is kept.
        var correction =
            newBase.resources.displayMetrics.densityDpi / newBase.resources.displayMetrics.xdpi
        val config = Configuration()
        if (correction > MAX_CORRELATION) {
            config.densityDpi = (newBase.resources.displayMetrics.xdpi * MAX_CORRELATION).toInt()
        } else {
            config.densityDpi = newBase.resources.displayMetrics.densityDpi
        }
        correction = newBase.resources.configuration.fontScale
        config.fontScale =
            if (correction > MAX_CORRELATION) MAX_CORRELATION else newBase.resources.configuration.fontScale
        // The adjusted configuration only takes effect because the base context is replaced before
        // super.attachBaseContext. After attachment, the activity's resources are already fixed.
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * Reacts to the refund flow started by viewModel.checkRefundState. Loading shows the shared
     * loading dialog, and every state handled below first hides it before showing its own dialog.
     * States not listed leave the screen untouched.
     */
    private fun bindRefund() {
        viewModel.refundState.collectState(this) {
            when (it) {
                is RefundProfileState.Error -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    ActionDialog.show(
                        supportFragmentManager,
                        this,
                        title = it.message.getString(this),
                        action1 = getString(R.string.g_g_common__ok),
                        message = getString(R.string.error_unknown)
                    )

                }

                RefundProfileState.LimitError -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    val title = getString(R.string.core__failure)
                    val message = getString(R.string.error_limit_error)
                    ActionDialog.show(
                        supportFragmentManager,
                        this,
                        title = message,
                        action1 = getString(R.string.g_g_common__ok),
                        message = title
                    )
                }

                // No refund is owed, so the flow logs the payout-open event and goes straight to
                // the withdrawal payment dialog.
                RefundProfileState.NotHaveRefund -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    AnalyticEventHandler.sendAnalytic(
                        this,
                        "open_payout"
                    )
                    PaymentDialog.showDialog(supportFragmentManager, EPaymentType.WITHDRAWAL)
                }

                RefundProfileState.Loading -> {
                    LoadingDialog.show(supportFragmentManager, null)
                }

                is RefundProfileState.BalanceDataState -> {
                    LoadingDialog.hideLoadingDialog(supportFragmentManager)
                    // removeEndZero is applied to the string form of each number before it is
                    // inserted into the commission texts.
                    val totalValue = it.refundBalance.toString().removeEndZero()
                    val percentString = it.commissionPersent.toString().removeEndZero()
                    val balanceFondsText =
                        "${it.commission?.removeEndZero() ?: ""} ${it.currencyCode}"
                    val message1 =
                        getString(R.string.profile_commission_message_ua, percentString, balanceFondsText)
                    // In these resource texts a literal "||" marks where a percent sign should
                    // appear, and it is swapped in after the values are formatted in.
                    val message1uahtml = message1.replace("||","%")
                    val percentDeposit = it.commissionDepositPersent?.toString()?.removeEndZero()
                    val balanceDepositText = "$totalValue ${it.currencyCode}"
                    var messagesList = arrayListOf<String>()
                    // Picks the message list. For the product type compared here it is a single
                    // commission message with the total. For other types, a refund balance that
                    // parses to 0.0 gives only the commission message. Otherwise the
                    // deposit-commission message comes first, followed by the commission message.
                    // Example: refundBalance 0.0 is shown as "0", which parses to 0.0, so only
                    // message1uahtml is shown.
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
                    // The primary action has an empty handler. A second action is added only when
                    // the product type differs from the one tested above.
                    BottomActionDialog.show(
                        supportFragmentManager,
                        this,
                        title = getString(R.string.profile_commission_title),
                        message = messagesList,
                        action1 = getString(R.string.profile_commission_btn),
                        onActionClick1 = { },
                        action2 = if (getProductType() != EProductType.GGBET) {
                            { }
                        } else null
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * Lets fragments ask the view model to refresh every bet shown in the coupon.
     */
    fun refreshAllCouponData() {
        viewModel.updateAllBetsData()
    }

    private fun bindRestrictionAction() {
        // Restriction rules that RouteHandler raises while navigating are turned into the dialogs
        // or routes in showMessageFromRestrictionRule. The fragment filter always returns false.
        routeHandler.setRestrictionRuleAction {
            showMessageFromRestrictionRule(it)
        }
        routeHandler.setIgnoreFragments {
            false
        }
    }

    /**
     * Maps each restriction rule to a reaction. Deposit, Payout and Empty do nothing. Login opens
     * the login route. The verification, deposit and personal-data rules show an attention dialog
     * whose first action navigates or opens the deposit dialog. PersonalData and Support confirm
     * by going back. RestrictionRefundSum starts the refund check, whose outcome is shown by
     * bindRefund.
     */
    private fun showMessageFromRestrictionRule(it: RestrictionRule) {
        when (it) {
            RestrictionRule.Deposit -> {
            }

            RestrictionRule.Login -> destinationTo(MessageRoute.LoginScreen)

            // Only action2 is set, so this dialog just shows the message with an OK button and no
            // follow-up action.
            RestrictionRule.WaitingApproveVerification -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__waiting_appoval),
                    action2 = getString(R.string.g_g_common__ok),
                    message = getString(R.string.g_g_common__attention),
                )
            }

            RestrictionRule.WaitingDocumentsVerification -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__waiting_documents),
                    action1 = getString(R.string.g_g_common__proceed),
                    action2 = getString(R.string.g_g_common__cancel),
                    message = getString(R.string.g_g_common__attention),
                ) { destinationTo(MessageRoute.KYCRoute) }
            }

            RestrictionRule.MakeDeposit -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__make_deposit),
                    action1 = getString(R.string.profile__deposit),
                    action2 = getString(R.string.g_g_common__cancel),
                    message = getString(R.string.g_g_common__attention),
                ) {
                    AnalyticEventHandler.sendAnalytic(
                        this,
                        "dep_open"
                    )
                    PaymentDialog.showDialog(supportFragmentManager, EPaymentType.DEPOSIT)
                }
            }

            RestrictionRule.PersonalData -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__warning_personal_info_close),
                    action1 = getString(R.string.g_g_common__open),
                    action2 = getString(R.string.g_g_common__back),
                    message = getString(R.string.g_g_common__attention),
                ) { onBackPressed() }
            }

            RestrictionRule.Payout -> {
            }

            RestrictionRule.Support -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__warning_open_support),
                    action1 = getString(R.string.profile__close_chat),
                    action2 = getString(R.string.g_g_common__back),
                    message = getString(R.string.g_g_common__attention),
                ) { onBackPressed() }
            }

            RestrictionRule.PersonalDataNotFilled -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__need_enter_data_common),
                    action1 = getString(R.string.profile__fill_in_personal),
                    action2 = getString(R.string.g_g_common__cancel),
                    message = getString(R.string.g_g_common__attention),
                ) {
                    destinationTo(MessageRoute.RoutePersonalInfo())
                }
            }

            RestrictionRule.NotVerification -> {
                ActionDialog.show(
                    supportFragmentManager,
                    this,
                    title = getString(R.string.profile__need_enter_data),
                    action1 = getString(R.string.profile__fill_personal),
                    action2 = getString(R.string.g_g_common__cancel),
                    message = getString(R.string.g_g_common__attention),
                ) {
                    destinationTo(MessageRoute.RoutePersonalInfo())

                }
            }

            RestrictionRule.Empty -> {
            }

            is RestrictionRule.RestrictionRefundSum -> {
                viewModel.checkRefundState()
            }
            else -> {}
        }
    }


    /**
     * Sends the launch intent's deep link to InitService, then subscribes to its error, route and
     * loading-complete streams and to the auth state. These subscriptions are made in onCreate, so
     * they exist before any result from the deep link is handled here.
     */
    private fun initStartService() {
        InitService.sendDeepLink(intent)
        // Each emission, including null, is followed by clearError, so a handled error is reset in
        // InitService after it is processed.
        InitService.errorData.collectState(this) {
            if (it != null) {
                parseInitError(it)
            }
            InitService.clearError()
        }
        // Two route types are handled here rather than navigated: an accepted email is passed with
        // its code to the view model, and a deposit action opens the deposit dialog. Every other
        // non-null route goes to RouteHandler.
        InitService.routeState.collectState(this) {
            if (it != null) {
                if (it is MessageRoute.EmailAccepted) {
                    viewModel.acceptedEmail(it.email, it.code)
                    return@collectState
                }
                if (it is MessageRoute.ActionOpenDeposit) {
                    PaymentDialog.showDialog(supportFragmentManager, EPaymentType.DEPOSIT)
                    return@collectState
                }
                destinationTo(it)
            }
        }

        // When loading completes the splash is removed. The full-screen lost-network view also
        // gets a bottom margin equal to the bottom bar's height, so it does not cover the bar.
        InitService.completeLoading.collectState(this) {
            if (it) {
                hideSplash()
                viewBinding.lostNetworkView.setMarginBottom(viewBinding.bottomNavigation.height)
            }
        }
        combine(
            AuthService.userData,
            InitService.minStake
        )
        { auth, minStake -> }.collectState(this) {
        }
        // Only distinct auth changes arrive here. The profile is restarted for every change except
        // NO_VERIFICATION to FULL_VERIFICATION. The terms check runs only when a user moves from
        // NO_AUTH into either verification state, for example on login.
        AuthService.authState.collectStateDistinctChanged(this) {
            if (it.currentState != EUserState.FULL_VERIFICATION
                || it.previousState != EUserState.NO_VERIFICATION
            ) {
                routeHandler.restartProfile()
            }
            if (
                it.previousState == EUserState.NO_AUTH
                && (it.currentState == EUserState.FULL_VERIFICATION
                        || it.currentState == EUserState.NO_VERIFICATION)
            ) {
                viewModel.checkTermsConditionsManual()
            }
        }
    }

    /**
     * An AccessCountryException or any other non-network start error shows a dialog whose close
     * action finishes the activity. A FirstStartNetworkException instead notifies the updater and
     * shows the lost-network view, leaving the activity open.
     */
    private fun parseInitError(it: Throwable) {
        if (it is AccessCountryException) {
            ActionDialog.show(
                supportFragmentManager,
                this,
                title = getString(R.string.app_error_start),

                action1 = getString(R.string.g_g_common__close),
                message = getString(R.string.g_g_common__attention),
            ) { finish() }
        } else if (it is FirstStartNetworkException) {
            updater.networkError()
            viewBinding.lostNetworkView.visibleOrGone(true)
        } else {
            ActionDialog.show(
                supportFragmentManager,
                this,
                title = getString(R.string.app_error_start_other),

                action1 = getString(R.string.g_g_common__close),
                message = getString(R.string.g_g_common__attention),

                ) { finish() }
        }
    }

    /**
     * Re-applies the locale whenever the app language or the translation-update signal changes the
     * combined value. Because only the language is passed on and repeats are dropped, a
     * translation update alone that leaves the language unchanged does not trigger this. The flag
     * makes languageInitialized run only on the first emission.
     */
    private fun initAppLanguage(languageInitialized: () -> Unit) {
        var isWasInitialize = false
        combine(viewModel.appLanguage, GGApp.transifexUpdate) { lang, update ->
            lang
        }.collectStateDistinctChanged(this) {
            setLocaleDevice(it)
            if (!isWasInitialize) {
                languageInitialized()
                isWasInitialize = true
            }
        }
    }

    /**
     * Applies the first language value as soon as it is available, so text shown while the splash
     * is up uses it. Later changes are handled by initAppLanguage.
     */
    private fun showSplash() {
        lifecycleScope.launch {
            viewModel.appLanguage.take(1).collect {
                setLocaleDevice(it)

            }
        }
    }

    private fun hideSplash() {
        // The guard makes repeated loading-complete emissions harmless. The betslip's elevation is
        // raised only once the splash is gone.
        if (viewBinding.frameSplash.visibility != View.VISIBLE) return
        viewBinding.frameSplash.visibleOrGone(false)
        viewBinding.splashAnimationView.visibleOrGone(false)
        viewBinding.betslipLayout.elevation = 10f
    }

    /**
     * Lets other screens check whether start-up is still covering the UI.
     */
    fun isSplashScreenOpen(): Boolean {
        return viewBinding.frameSplash.visibility == View.VISIBLE
    }

    private fun setVisibleMiniBetslip(isVisible: Boolean) {
        viewBinding.betslipLayout.visibleOrGone(isVisible)
    }

    /**
     * The retry button only swaps itself for a progress bar for 2000 ms and then swaps back. No
     * network check is started here, and the views are switched back by the network-state observer
     * in bindMiniBetslip.
     */
    private fun initNetworkLostContainer() {
        viewBinding.ivTryRefreshNetwork.setOnClickListener {
            viewBinding.ivTryRefreshNetwork.hide()
            viewBinding.pbRefreshNetwork.show()

            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.ivTryRefreshNetwork.show()
                viewBinding.pbRefreshNetwork.hide()
            }, 2000)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    /**
     * Builds one navigation graph per tab, in menu order, through the setupWithNavController
     * extension. The result is a LiveData of the selected tab's controller.
     */
    private fun setupBottomNavigationBar() {

        val navGraphIds = listOf(
            R.navigation.nav_gg_bets,
            R.navigation.navigation_casino,
            R.navigation.nav_gg_cupon_bet,
            R.navigation.nav_notifications,
            R.navigation.nav_profile
        )
        val liveData = getBottomNavigationView()?.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.mainFragmentContainer,
            intent = intent
        )
        // Single listener shared by all tab controllers. On each destination change it updates the
        // mini betslip, the toolbar and bottom bar, and the lost-network views, in that order.
        val listener =
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                currentDestination = destination.id
                miniBetslipVisible(currentDestination)
                onProfileToolbarChanged(destination.id, arguments)
                lostConnectScreen(currentDestination)
            }
        liveData?.asFlow()?.combine(AuthService.authState) { nav, auth ->
            nav to auth
        }?.collectState(this) {
            currentControl?.removeOnDestinationChangedListener(listener)
            it.first.addOnDestinationChangedListener(listener)
            trackBottomMenu(it.second.currentState, currentControl, it.first)
            currentControl = it.first
        }

        // Both arguments are lambdas, so RouteHandler reads the bottom navigation view and the
        // user state when it needs them, not when binding happens.
        routeHandler.bindRoute(
            { viewBinding.bottomNavigation },
            { viewModel.userState.value }
        )
    }


    /**
     * For the product type tested first, the casino tab and casino menu are always off, and the
     * coupons tab shows only for logged-in users. For other types, casino mode applies on the
     * casino graph, and also on the profile graph when the previous tab was casino. Casino mode
     * hides the coupons tab; otherwise that tab follows the login state.
     */
    private fun trackBottomMenu(
        state: EUserState,
        previousController: NavController?,
        controller: NavController
    ) {
        if (getProductType() == EProductType.GGBET_UA) {
            viewModel.setCasinoMenu(false)
            getBottomNavigationView()?.menu?.findItem(R.id.navigation_casino)
                ?.isVisible = false
            getBottomNavigationView()?.menu?.findItem(R.id.nav_gg_cupon_bet)
                ?.isVisible = state != EUserState.NO_AUTH
        } else {
            // Graphs are compared by resource entry name, meaning the name of the navigation file,
            // rather than by graph id.
            val isCasinoScreen =
                (resources.getResourceEntryName(controller.graph.id)
                        == resources.getResourceEntryName(R.navigation.navigation_casino))
                        ||
                        (previousController != null
                                && resources.getResourceEntryName(previousController.graph.id)
                        == resources.getResourceEntryName(R.navigation.navigation_casino)
                                && resources.getResourceEntryName(controller.graph.id)
                        == resources.getResourceEntryName(R.navigation.nav_profile))
            if (isCasinoScreen) {
                viewModel.setCasinoMenu(true)
                getBottomNavigationView()?.menu?.findItem(R.id.nav_gg_cupon_bet)
                    ?.isVisible = false
            } else {
                viewModel.setCasinoMenu(false)
                getBottomNavigationView()?.menu?.findItem(R.id.nav_gg_cupon_bet)
                    ?.isVisible = state != EUserState.NO_AUTH
            }
        }
    }

    /**
     * Does nothing while connected. Otherwise the bets screen shows the inline lost-network block,
     * and every other destination, including a null one, shows the full-screen lost-network view.
     */
    private fun lostConnectScreen(idDestination: Int?) {
        if (AppNetworkService.lastState == CoreNetworkStatus.Connected) return
        if (idDestination == null || idDestination != R.id.betsFragment) {
            viewBinding.lostNetworkView.visibleOrGone(true)
            viewBinding.flLostNetwork.visibleOrGone(false)
        } else {
            viewBinding.lostNetworkView.visibleOrGone(false)
            viewBinding.flLostNetwork.visibleOrGone(true)
        }
    }

    /**
     * The betslip is hidden whenever the last known network state is Lost. Otherwise it is shown
     * only on the listed betting destinations, and any other id or null hides it.
     */
    private fun miniBetslipVisible(idDestination: Int?) {
        if (AppNetworkService.lastState == CoreNetworkStatus.Lost) {
            setVisibleMiniBetslip(false)
            return
        }
        val visible = when (idDestination) {
            R.id.betsFragment,
            R.id.tournamentsFragment,
            R.id.detailMatchFragment,
            R.id.detailMatchFragment3,
            R.id.detailMatchFragment4,
            R.id.detailOldMatchFragment,
            R.id.allEventsFragment,
            R.id.favoriteGGFragment2,
            R.id.freeBetFragment -> true
            else -> false
        }
        setVisibleMiniBetslip(visible)
    }

    /**
     * Connects the betslip view's callbacks to the view model, navigation and dialogs, then starts
     * feeding it betting state. This runs once, from the first language emission in onCreate.
     */
    private fun bindMiniBetslip() {
        viewBinding.betslipLayout.applyTransifexLanguage()
        viewBinding.betslipLayout.setActionInputStake { viewModel.inputNewStake(it) }
        viewBinding.betslipLayout.setTriggerOpenCoupon { isOpen -> viewModel.triggerOpenCoupon(isOpen) }
        viewBinding.betslipLayout.setRemoveBet { viewModel.removeBet(it) }
        viewBinding.betslipLayout.setActionBetType { viewModel.setBetType(it) }
        viewBinding.betslipLayout.setInsuranceClicked { viewModel.insuranceClicked(it) }
        viewBinding.betslipLayout.setActionSelectFreebet { viewModel.selectFreebet(it) }
        // The user's status is checked before a bet is placed. A non-null rule shows its
        // restriction dialog instead of placing the bet.
        viewBinding.betslipLayout.setActionPlaceBet {
            val rule = viewModel.userState.value.checkUserStatus()
            if (rule != null) {
                showMessageFromRestrictionRule(rule)
            } else {
                viewModel.placeBet()
            }
        }
        viewBinding.betslipLayout.setOpenLogin {
            destinationTo(MessageRoute.LoginScreen)
        }
        viewBinding.betslipLayout.setOpenDeposit {
            PaymentDialog.showDialog(supportFragmentManager, EPaymentType.DEPOSIT)
        }
        viewBinding.betslipLayout.setShowSystemSelector { systems, selected ->
            val selectors = systems.mapSystemToSelectors(this)
            BottomSelectorDialog.show(
                supportFragmentManager,
                this,
                selectors,
                title = getString(R.string.betslip__select_combinations),
                selectedTitle = systems.find { it.count == selected }?.titleFull?.getString(this)
                    .toString(),
            ) { destinationTo(MessageRoute.LoginScreen) }
        }
        // Offers every EAcceptStrategy value. The currently selected one is marked by matching the
        // title of the passed type.
        viewBinding.betslipLayout.setShowStrategySelector { type ->
            val strategies = EAcceptStrategy.values().toList()
            val selectors = strategies.mapStrategyToSelectors(this)
            BottomSelectorDialog.show(
                supportFragmentManager,
                this,
                selectors,
                title = getString(R.string.betslip__notification_settings),
                description = getString(R.string.betslip__notification_settings_description),
                selectedTitle = getString(type.str),
            ) {}
        }
        viewBinding.betslipLayout.setActionOddChangeNo {
            viewModel.setOddChangeNo()
        }
        viewBinding.betslipLayout.setActionOddChangeAccept {
            viewModel.setOddChangeAccept()
        }
        viewModel.betState.collectState(this) {
            viewBinding.betslipLayout.setBettingState(it)
        }
        // On reconnect, the betslip's visibility is recomputed from the current destination and
        // both lost-network views are hidden. On loss, the bets screen swaps to the inline block
        // and hides the betslip, while any other screen shows the full-screen view.
        AppNetworkService.networkState.collectState(this) {
            if (it == CoreNetworkStatus.Connected) {
                miniBetslipVisible(currentControl?.currentDestination?.id)
                viewBinding.lostNetworkView.visibleOrGone(false)
                viewBinding.flLostNetwork.visibleOrGone(false)
            } else {
                val destination = currentControl?.currentDestination
                if (destination != null && destination.id == R.id.betsFragment) {
                    viewBinding.lostNetworkView.visibleOrGone(false)
                    viewBinding.flLostNetwork.visibleOrGone(true)
                    viewBinding.betslipLayout.visibleOrGone(false)

                } else {
                    viewBinding.flLostNetwork.visibleOrGone(false)
                    viewBinding.lostNetworkView.visibleOrGone(true)
                }
            }
        }
    }

    /**
     * Deep links that arrive while the activity already exists take the same path through
     * InitService as the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        InitService.sendDeepLink(intent)
    }

    /**
     * Single entry point for navigation requests. RouteHandler decides how the route is carried
     * out.
     */
    fun destinationTo(action: MessageRoute) {
        routeHandler.addDestination(action)
    }

    fun closeCurrentFragment() {
        routeHandler.closeCurrentFragment()
    }

    /**
     * RouteHandler handles the back press first and runs this block only when it defers. Inside
     * the block, when betslipLayout.isCloseCoupon() is true, the betslip is collapsed and the
     * press stops there; otherwise the default back behaviour runs.
     */
    override fun onBackPressed() {
        routeHandler.backStackAction {
            if (viewBinding.betslipLayout.isCloseCoupon()) {
                viewBinding.betslipLayout.collapsAll()
                return@backStackAction
            }
            super.onBackPressed()
        }
    }

    private fun visibleBottomBar(isVisible: Boolean) {
        viewBinding.bottomNavigation.visibleOrGone(isVisible)
    }

    /**
     * Sets the bottom bar for the destination, then picks a toolbar. Login gets a registration
     * button, the deposit and payout web views get back and close buttons, and the listed screens
     * get a titled toolbar. The boolean only controls the back button. Any other destination hides
     * the app bar.
     */
    private fun onProfileToolbarChanged(destinationId: Int?, bundle: Bundle?) {
        handleBottomNavigationVisibility(destinationId)

        when (destinationId) {
            R.id.fragmentLogin -> showLoginToolbar()
            R.id.fragmentSignUp, R.id.fragmentSignUpSocialSecondStep, R.id.phoneVerificationFragment -> showSimpleToolbar(
                R.string.profile__registration
            )

            R.id.forgotPasswordFragment, R.id.fragmentPhoneConfirmation -> showSimpleToolbar(
                R.string.profile__password_recovery
            )

            R.id.profileIncomingMessagesFragment -> showSimpleToolbar(R.string.profile__incoming_messages)
            R.id.depositWebViewFragment -> showCloseToolbarProfile(R.string.profile__deposit)
            R.id.payoutWebViewFragment -> showCloseToolbarProfile(R.string.profile__withdraw)
            R.id.profileInviteContainerFragment -> showSimpleToolbar(R.string.profile__invite_friends)
            R.id.profileFeedbackFragment -> showSimpleToolbar(R.string.profile__report_problem)
            R.id.profilePersonalInfoFragment -> showSimpleToolbar(R.string.g_g_profile__personal_info)
            R.id.paymentTransactionHistoryFragment -> showSimpleToolbar(R.string.profile__payments_history)
            R.id.profileOddFormatsFragment -> showSimpleToolbar(R.string.profile__odds_format)
            R.id.themeTypeFragment -> showSimpleToolbar(R.string.profile__theme_type)
            R.id.betsHistoryFragment -> showSimpleToolbar(R.string.profile__bets_history, true)
            R.id.betsHistoryFragment2 -> showSimpleToolbar(R.string.profile__bets_history, false)
            R.id.resultMatchesFragment -> showSimpleToolbar(R.string.profile__results, true)
            R.id.outridersProfileFragment -> showSimpleToolbar(R.string.profile__outriders, true)
            R.id.myBalanceFragment -> showSimpleToolbar(R.string.profile__my_balance, true)
            R.id.termsAndConditionsFragment -> showSimpleToolbar(R.string.profile__common_rules, true)
            R.id.profilePromotionsFragment -> showSimpleToolbar(R.string.profile__promotion, true)
            R.id.kycMainFragment -> showSimpleToolbar(R.string.profile__kyc_verification_caps, true)
            R.id.notificationsFragment -> showSimpleToolbar(R.string.notifications_title, true)
            R.id.newsAndBonusesFragment,R.id.profileNewsDetailFragment -> showSimpleToolbar(
                R.string.profile__news_and_bonuses_title
            )
            R.id.freeBetFragment -> showSimpleToolbar(R.string.profile__freebets)
            else -> onChangeToolbarVisibility(false)

        }
    }

    private fun handleBottomNavigationVisibility(destinationId: Int?) {
        if (destinationId == R.id.fragmentSignUp || destinationId == R.id.fragmentSignUpSocialSecondStep) {
            visibleBottomBar(false) // Скрываем nav
        } else {
            visibleBottomBar(true) // Показываем nav
        }
    }

    /**
     * The back button calls onBackPressed, so it goes through RouteHandler and the betslip check
     * like the hardware back.
     */
    private fun showSimpleToolbar(titleResId: Int, isBackButtonVisible: Boolean = true) {
        onChangeToolbarVisibility(true)
        viewBinding.appBarLayout.bindSimpleToolbar(
            titleId = titleResId,
            isBackButtonVisible = isBackButtonVisible
        ) { onBackPressed() }
    }

    /**
     * Back goes through onBackPressed, while close asks RouteHandler to close the current fragment
     * directly.
     */
    private fun showCloseToolbarProfile(titleResId: Int) {
        onChangeToolbarVisibility(true)
        viewBinding.appBarLayout.bindCloseToolbar(
            titleId = titleResId,
            onBackAction = { onBackPressed() },
            onCloseAction = { routeHandler.closeCurrentFragment() }
        )
    }

    /**
     * The toolbar's registration action opens the sign-up route.
     */
    private fun showLoginToolbar() {
        onChangeToolbarVisibility(true)
        viewBinding.appBarLayout.bindLoginToolbar(R.string.profile__login) {
            destinationTo(MessageRoute.SingUp())
        }
    }

    private fun bindCloseToolbar(view: LayoutSimpleToolbarBinding, titleId: Int) = with(view) {
        tvTitle.setText(titleId)
        ivBack.visibleOrGone(true)
        closeBtn.visibleOrGone(true)
        ivBack.setOnClickListener { this@MainActivity.onBackPressed() }
        closeBtn.setOnClickListener { routeHandler.closeCurrentFragment() }
    }

    private fun bindSimpleToolbar(
        view: LayoutSimpleToolbarBinding, titleId: Int, isBackButtonVisible: Boolean = true
    ) = with(view) {
        tvTitle.setText(titleId)
        ivBack.visibleOrGone(isBackButtonVisible)
        closeBtn.visibleOrGone(false)
        ivBack.setOnClickListener { this@MainActivity.onBackPressed() }
    }

    private fun bindLoginToolbar(view: LayoutSimpleToolbarBinding, titleId: Int) =
        with(view) {
            ivBack.visible(false)
            tvTitle.setText(titleId)
            btnTextAction.visibleOrGone(true)
            btnTextAction.setText(R.string.profile__registration)
            closeBtn.visibleOrGone(false)
            btnTextAction.setOnClickListener {
                destinationTo(MessageRoute.SingUp())
            }
        }

    /**
     * GONE rather than INVISIBLE, so a hidden app bar takes no layout space.
     */
    private fun onChangeToolbarVisibility(isVisible: Boolean) {
        viewBinding.appBarLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun constructRevealSettings(): RevealAnimationSettings {
        val offsetStartX = (viewBinding.ivSupportChat.x + (viewBinding.ivSupportChat.width) / 2)
        val offsetStartY = (viewBinding.ivSupportChat.y + (viewBinding.ivSupportChat.height) / 2)
        val offsetStartXInt = offsetStartX.toInt()
        val offsetStartYInt = offsetStartY.toInt()
        return RevealAnimationSettings(
            offsetStartXInt,
            offsetStartYInt,
            viewBinding.root.width,
            viewBinding.root.height
        )
    }

    /**
     * Called from setLocaleDevice's refresh step so the tab titles follow the app language. Items
     * that are missing from the menu are skipped by the safe calls.
     */
    private fun setBottomMenuText() {
        getBottomNavigationView()?.menu?.findItem(R.id.nav_gg_bets)
            ?.title = getString(R.string.tab_bar__bets)
        getBottomNavigationView()?.menu?.findItem(R.id.nav_gg_cupon_bet)
            ?.title = getString(R.string.tab_bar__bets_history)
        getBottomNavigationView()?.menu?.findItem(R.id.navigation_casino)
            ?.title = getString(R.string.tab_bar__casino)
        getBottomNavigationView()?.menu?.findItem(R.id.nav_profile)
            ?.title = getString(R.string.profile__menu_title)
        getBottomNavigationView()?.menu?.findItem(R.id.nav_notifications)
            ?.title = getString(R.string.tab_bar__notification)
    }
}
