/*
 * Holds the main screen's shared state. The init block starts app initialization, registers
 * callbacks on the limit service, and turns auth, KYC verification, balance, notification and
 * language flows into the StateFlows and SharedFlows the UI collects. Public methods return at
 * once: each launches a coroutine in viewModelScope, mostly on Dispatchers.Default, and hands the
 * work to the betting reducer, auth data source, limit service or a repository, so results reach
 * the UI through the flows. Failures in coupon and general work only print a stack trace, while
 * refund failures become an error state. Init, verification, toolbar and bet-placement jobs are
 * kept so that a new run cancels the previous one first.
 */
package bet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.analytics.funnel.FunnelHandler
import bet.core.ECountry
import bet.core.ELanguages
import bet.core.ExceptionGamesContainer
import bet.core.LanguageAppContainer
import bet.core.enums.EFeatureFlagKeys
import bet.core.enums.EGamblingType
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core_models.EAcceptStrategy
import bet.core_models.EVerificationType
import bet.core_models.InformationDialogType
import bet.core_models.auth.EUserState
import bet.core_models.entity.BetEntity
import bet.core_models.enums.EKeyValues
import bet.data.enums.EBetType
import bet.core.errors.getErrorProcess
import bet.ui.state.UserBalanceState
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.data.model.notification.NotificationMessage
import bet.data.model.profile.NavigationUserSettings
import bet.data.model.profile.UserStateData
import bet.data.repositories.RefundCommissionRepo
import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.exception_games.IExceptionGamesRepo
import bet.data.repositories.init_service.InitService
import bet.data.repositories.limits.LimitService
import bet.domains.interactors.IBettingStateReducer
import bet.domains.interactors.userBalanceDataContainer
import bet.domains.interactors.balance.IMyBalanceInteractor
import bet.domains.interactors.notifications.INotificationsInteractor
import bet.graphql.web.utils.retrySubscription
import bet.source.DataStoreContainer
import bet.source.DataStoreRepo
import bet.source.ICommonDataSource
import bet.source.IDeviceCountryProvider
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import bet.source.auth.IAuthDataSource
import bet.ui.state.NotificationState
import bet.ui.state.RefundProfileState
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.createEmptyBetslipState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Several constructor properties and mutable flows are internal rather than private, so any module
 * code that holds this instance can reach them, including the collectors constructed with
 * this@MainActivityViewModel.
 */
class MainActivityViewModel(
    private val initService: InitService,
    private val authDataSource: IAuthDataSource,
    internal val bettingReducer: IBettingStateReducer,
    internal val dataRepo: DataStoreRepo,
    private val limitService: LimitService,
    private val refundRepo: RefundCommissionRepo,
    internal val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
    private val countryProvider: IDeviceCountryProvider,
    private val myBalanceRepository: IMyBalanceRepository,
    private val notificationsInteractor: INotificationsInteractor,
    internal val exceptionGamesRepo: IExceptionGamesRepo,
    private val funnelHandler: FunnelHandler,
    private val commonDataSource: ICommonDataSource,
    private val balanceInteractor: IMyBalanceInteractor,
) : ViewModel() {

    /**
     * Kept so that reloadInitService can cancel an initialization still in progress before
     * starting a new one.
     */
    private var initJob: Job? = null
    /**
     * Both verification subscription jobs are cancelled and replaced on every
     * updateVerificationStatus run, so repeated checks do not stack up collectors.
     */
    private var checkVerificationJob: Job? = null
    private var checkConfirmJob: Job? = null
    /**
     * Cancelled at the start of subscribeUpdateToolBar before a new combine is launched.
     */
    private var updateToolBarJob: Job? = null

    /**
     * Has no replay, so a result emitted while nothing collects is dropped and a later collector
     * never sees it.
     */
    private val _emailVerification = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val emailVerification: SharedFlow<Boolean> get() = _emailVerification.asSharedFlow()

    /**
     * replay = 1 means a collector that subscribes late still receives the most recent language at
     * once.
     */
    internal val _appLanguage: MutableSharedFlow<ELanguages> =
        MutableSharedFlow(extraBufferCapacity = 1, replay = 1)
    val appLanguage: SharedFlow<ELanguages>
        get() = _appLanguage.asSharedFlow()

    internal val _showLimitDialog: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Only true values pass, so observers are told to open the dialog but never to hide it.
     * Because a StateFlow drops equal consecutive values, a second true arrives only after a false
     * has been set in between.
     */
    val showLimitDialog: Flow<Boolean>
        get() = _showLimitDialog.asStateFlow().filter { it }

    /**
     * Has no buffer, so emit suspends until every current collector takes the route, and a route
     * emitted with no collector is lost.
     */
    internal val _noLimitAction: MutableSharedFlow<MessageRoute> = MutableSharedFlow()
    val noLimitAction: SharedFlow<MessageRoute> get() = _noLimitAction.asSharedFlow()

    /**
     * Backed by a StateFlow but exposed as a SharedFlow, so new collectors get the current betslip
     * at once, starting with the empty one, and equal consecutive states are skipped.
     */
    internal val _betState: MutableStateFlow<BetslipState> =
        MutableStateFlow(createEmptyBetslipState())
    val betState: SharedFlow<BetslipState> get() = _betState.asSharedFlow()

    /**
     * Stays null until the auth, verification and balance combine in init produces its first
     * value.
     */
    internal val _userState: MutableStateFlow<UserStateData?> = MutableStateFlow(null)
    val userState: StateFlow<UserStateData?> get() = _userState.asStateFlow()

    /**
     * Has no buffer or replay, so session-expired and bonus-transfer dialogs emitted while no
     * collector is active are lost.
     */
    private val _showInfoDialog: MutableSharedFlow<InformationDialogType> = MutableSharedFlow()
    val showInfoDialog: SharedFlow<InformationDialogType> get() = _showInfoDialog.asSharedFlow()

    internal val _euroNotification: MutableStateFlow<NotificationMessage?> = MutableStateFlow(null)
    val euroNotification: StateFlow<NotificationMessage?> get() = _euroNotification.asStateFlow()

    /**
     * Starts as NotificationLoading until notificationsInteractor delivers its first state.
     */
    internal val _notifications: MutableStateFlow<NotificationState> =
        MutableStateFlow(NotificationState.NotificationLoading)
    val notifications: StateFlow<NotificationState> get() = _notifications.asStateFlow()

    private val _navigationSettings: MutableStateFlow<NavigationUserSettings?> =
        MutableStateFlow(null)
    val navigationSettings: StateFlow<NavigationUserSettings?>
        get() = _navigationSettings.asStateFlow()

    /**
     * Reads InitService.isFirstDeposit at the moment of the call, so the answer can change between
     * calls.
     */
    fun getIsFirstDeposit(): Boolean = InitService.isFirstDeposit.value

    /**
     * Set asynchronously by initDisabledPhoneVerification, so reads made before that coroutine
     * finishes see false.
     */
    var isDisabledPhoneVerification = false

    /**
     * Stays false outside GGBET_UA. On GGBET_UA it is false until the key-value lookup completes.
     */
    var depositAfterVerificationEnable = false

    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    private val exceptionHandlerCoupon =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /**
     * The lambda reads _refundState, which is declared below, only when a refund coroutine fails,
     * which is after construction. tryEmit does not suspend.
     */
    private val exceptionHandlerRefund =
        CoroutineExceptionHandler { _, throwable -> _refundState.tryEmit(RefundProfileState.Error(throwable.getErrorProcess())) }

    internal val _refundState: MutableSharedFlow<RefundProfileState> =
        MutableSharedFlow(extraBufferCapacity = 1)

    val refundState: SharedFlow<RefundProfileState>
        get() = _refundState.asSharedFlow()


    init {
        // Initial data load. reloadInitService can replace this job later.
        initJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            initService.startInitData()
        }
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            dataRepo.getAppLanguage().collect(LanguageCollector(this@MainActivityViewModel))
        }

        // Each callback launches into viewModelScope, so a call that arrives after the ViewModel
        // is cleared starts nothing.
        limitService.showDialogAction = {
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                _showLimitDialog.emit(true)
            }
        }
        limitService.noLimitAction = { message ->
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                _noLimitAction.emit(message)
            }
        }
        // The retry uses the coupon handler, so a retry that fails only prints its stack trace.
        limitService.retryPlaceBet = {
            viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
                bettingReducer.placeBet()
            }
        }

        // launchIn(this) starts the collection as a child of this coroutine, so it runs until
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.couponState
                .onEach { state -> _betState.emit(state) }
                .launchIn(this)
        }
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // onStart emits Loading for the balance so UserStateData is produced as soon as auth and
            // verification have values, instead of waiting for the first balance.
            combine(
                AuthStateManager.authState,
                kycVerificationMessageInteractor.getVerificationTypeState(),
                userBalanceDataContainer.onStart { emit(UserBalanceState.Loading) }
            ) { authState, verificationType, balance ->
                UserStateMapper().map(authState, verificationType, balance)
            }.collect { state -> _userState.emit(state) }
        }

        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // A MutableStateFlow is itself a FlowCollector, so each mapped value is assigned
            // straight to _navigationSettings.
            authDataSource.getGamblingTypeFlow()
                .combine(AuthStateManager.authState) { gamblingType, authState ->
                    NavigationSettingsMapper().map(gamblingType, authState)
                }
                .collect(_navigationSettings)
        }

        // Server-side sign-out: show the session expired dialog and sign out locally
        AuthStateManager.authState
            .flatMapLatest { authData -> subscribeToSignOut(authData.currentState) }
            .filter { isSignedOut -> isSignedOut }
            .onEach { _showInfoDialog.emit(InformationDialogType.SessionExpiredDialog) }
            .onEach { authDataSource.signOut() }
            .launchIn(viewModelScope + exceptionHandler)

        // flatMapLatest drops the previous bonus subscription on every auth change. For NO_AUTH,
        // subscribeToBonusTransfer yields a single false, which the filter removes, so signed-out
        // users get no dialog.
        AuthStateManager.authState
            .flatMapLatest { authData -> subscribeToBonusTransfer(authData.currentState) }
            .filter { isChanged -> isChanged }
            .onEach { _showInfoDialog.emit(InformationDialogType.BonusTransferDialog) }
            .launchIn(viewModelScope + exceptionHandler)

        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Forwards every notification state, Loading included, to _notifications.
            notificationsInteractor.getMessageData()
                .collect { state -> _notifications.emit(state) }
        }

        // Only notification data updates the euro message (its first unread EURO message, or
        // null); loading and other states keep the last shown message.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            notifications.collect(EuroNotificationCollector(this@MainActivityViewModel))
        }

        // These run after all the flows above have been launched, so their collectors are already
        // subscribed when they start.
        initVerificationCheck()
        updateExceptionGames()
        subscribeUpdateToolBar()
        initDepositAfterVerificationEnable()
        initDisabledPhoneVerification()
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            authDataSource.signOut()
        }
    }

    /**
     * Only GGBET_UA looks up the stored flag; every other product type sets false at once and
     * returns.
     */
    private fun initDepositAfterVerificationEnable() {
        if (productType != EProductType.GGBET_UA) {
            depositAfterVerificationEnable = false
            return
        }
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The value is converted with toBoolean, and the trailing lambda supplies false for
            // the other result of mapToData.
            commonDataSource
                .getKeyValue(key = EKeyValues.DepositAfterVerificationEnable.key)
                .mapToData({ value -> value.toBoolean() }) { false }
                .also { keyValue -> depositAfterVerificationEnable = keyValue }
        }
    }

    /**
     * Reads the feature flag once, when the ViewModel is created. A later change takes effect only
     * in a new instance.
     */
    private fun initDisabledPhoneVerification() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            isDisabledPhoneVerification =
                dataRepo.isFeatureFlagEnabled(EFeatureFlagKeys.DISABLE_PHONE_VERIFICATION)
        }
    }

    private fun updateExceptionGames() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Exception games are refreshed on every signed-in auth state emission, including the first.
            AuthStateManager.authState.collect(MainActivityViewModelExceptionGamesCollector(this@MainActivityViewModel))
        }
    }

    fun startFunnel() = funnelHandler.start()

    /**
     * A signed-out user gets a single false, which the caller filters out. Otherwise the server
     * sign-out subscription is wrapped in retrySubscription.
     */
    internal suspend fun subscribeToSignOut(eUserState: EUserState): Flow<Boolean> =
        if (eUserState == EUserState.NO_AUTH) flowOf(false)
        else authDataSource.subscribeToUserSignOut().retrySubscription()

    /**
     * Same shape as subscribeToSignOut, but it uses the balance repository's bonus-transfer
     * subscription.
     */
    internal suspend fun subscribeToBonusTransfer(eUserState: EUserState): Flow<Boolean> =
        if (eUserState == EUserState.NO_AUTH) flowOf(false)
        else myBalanceRepository.subscribeBonusTransfer().retrySubscription()

    private fun subscribeUpdateToolBar() {
        // Cancels any earlier toolbar combine so that only one stays active.
        updateToolBarJob?.cancel()
        updateToolBarJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Each combination of the five flows updates the toolbar (auth, balance, verification,
            // unread badge) for as long as this ViewModel lives.
            combine(
                AuthStateManager.authState,
                kycVerificationMessageInteractor.getVerificationTypeState(),
                userBalanceDataContainer,
                notifications,
                LanguageAppContainer.languageFLow
            ) { auth, verification, balance, notification, language ->
                MainActivityViewModelToolBarUpdate()(auth, verification, balance, notification, language)
            }.collect { }
        }
    }

    /**
     * Runs one check at once, then one on each auth emission and one on each restart signal from
     * the interactor.
     */
    private fun initVerificationCheck() {
        updateVerificationStatus()
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            AuthStateManager.authState
                .collect { updateVerificationStatus() }
        }
        // The restart watcher uses the coupon handler, so its failures only print.
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            kycVerificationMessageInteractor.getRestartVerificationCheck().collect {
                updateVerificationStatus()
            }
        }
    }

    /**
     * Waits for checkVerificationStatus, then cancels both subscriptions before the Declined
     * check. A Declined status therefore leaves no KYC subscriptions running, and any other status
     * resubscribes both.
     */
    internal fun updateVerificationStatus() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            kycVerificationMessageInteractor.checkVerificationStatus()
            checkVerificationJob?.cancel()
            checkConfirmJob?.cancel()
            if (kycVerificationMessageInteractor.getVerificationTypeState().value == EVerificationType.Declined) return@launch
            checkVerificationJob = kycVerificationMessageInteractor.subscribeKycVerificationStatus()
                .launchIn(viewModelScope + Dispatchers.Default + exceptionHandler)
            checkConfirmJob = kycVerificationMessageInteractor.subscribeKycConfirmStatus()
                .launchIn(viewModelScope + Dispatchers.Default + exceptionHandler)
        }
        // These global providers are reassigned synchronously on every call, outside the
        // coroutine. A null ref code becomes "" and each null exception-games string is mapped to
        // "".
        DataStoreContainer.getRefCode = { dataRepo.getRefCode() ?: "" }
        ExceptionGamesContainer.getExceptionGames = { dataRepo.getExceptionGamesString().map { it ?: "" } }
    }

    /**
     * Each betslip method below launches its own coroutine on Dispatchers.Default, so two rapid
     * calls are not guaranteed to reach the reducer in the order they were made.
     */
    fun removeBet(betEntity: BetEntity?) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            removeBetFromReducer(betEntity, this@MainActivityViewModel)
        }
    }

    fun selectFreebet(item: FreebetItemData) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.selectFreebet(item)
        }
    }

    fun setBetType(betEntity: EBetType) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.setNewBetType(betEntity)
        }
    }

    fun inputNewStake(value: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.inputNewStakeValue(value)
        }
    }

    fun triggerOpenCoupon(isOpen: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.triggerCouponOpen(isOpen)
        }
    }

    /**
     * A null email or token is sent as an empty string, and the returned Boolean goes to
     * emailVerification.
     */
    fun acceptedEmail(email: String?, token: String?) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _emailVerification.emit(authDataSource.acceptedEmail(email.orEmpty(), token.orEmpty()))
        }
    }

    /**
     * acceptLimit runs synchronously, so it can run before the launched coroutine has cleared the
     * dialog flag.
     */
    fun successAcceptedTerms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _showLimitDialog.emit(false)
        }
        limitService.acceptLimit()
    }

    fun updateAllBetsData() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.updateAllData()
        }
    }

    /**
     * The dialog is hidden before signOut inside the coroutine, while errorAccept runs at once on
     * the calling thread.
     */
    fun errorAcceptedTerms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _showLimitDialog.emit(false)
            authDataSource.signOut()
        }
        limitService.errorAccept()
    }

    /**
     * Cancels any placement still in flight so that only the latest tap continues. Work already
     * done before the cancellation point is not undone.
     */
    fun placeBet() {
        placeBetJob?.cancel()
        placeBetJob = viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.placeBet()
        }
    }

    /**
     * Declared after the init block, but init never touches it, so it is null before the first
     * placeBet call.
     */
    private var placeBetJob: Job? = null

    fun checkTermsConditionsManual(route: MessageRoute? = null) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            limitService.checkTermsAndConditionsManual(route)
        }
    }

    fun saveNewStrategy(strategy: EAcceptStrategy) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            dataRepo.setBetStrategy(strategy)
        }
    }

    fun setSystemSize(size: Int) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.setSystemSize(size)
        }
    }

    /**
     * Emits Loading first, then the repository result. An exception skips the result and
     * exceptionHandlerRefund turns it into RefundProfileState.Error.
     */
    fun checkRefundState() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerRefund) {
            _refundState.emit(RefundProfileState.Loading)
            val refundResult = refundRepo.getRefundState()
            _refundState.emit(refundResult)
        }
    }

    fun updateUserStatus() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            authDataSource.checkUserState()
        }
    }

    /**
     * Marks the message read, then takes only the first state from getMessageData and pushes it at
     * once. That updates the euro-message collector without waiting for the long-running stream.
     */
    fun readEuroMessage(data: NotificationMessage) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            notificationsInteractor.markAsReadedNotification(data)
            notificationsInteractor.getMessageData().firstOrNull()?.run {
                _notifications.emit(this)
            }
        }
    }

    /**
     * The gambling type is stored only for signed-out users. If authState emits nothing, the null
     * state is not NO_AUTH and nothing is saved.
     */
    fun setIsCasinoMenu(type: EGamblingType) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val isNotAuth = AuthStateManager.authState.firstOrNull()
                ?.currentState == EUserState.NO_AUTH
            if (isNotAuth) dataRepo.setGamblingType(type.type)
        }
    }

    /**
     * Marks the odd-change prompt as shown and switches the bet strategy to ALWAYS.
     */
    fun setOddChangeAccept() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            bettingReducer.markOddChangeWasShow()
            dataRepo.setBetStrategy(EAcceptStrategy.ALWAYS)
        }
    }

    /**
     * Unlike setOddChangeAccept, this runs synchronously on the calling thread and leaves the
     * strategy unchanged.
     */
    fun setOddChangeNo() {
        bettingReducer.markOddChangeWasShow()
    }

    suspend fun getCountry(): ECountry {
        return countryProvider.getDeviceCountry()
    }

    fun insuranceClicked(insuranceBet: InsuranceBet) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            bettingReducer.insuranceClicked(insuranceBet)
        }
    }

    fun clearInitTimerPassed() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            InitService.clearInitTimerPassed()
        }
    }

    /**
     * Launched without Dispatchers.Default or any of the handlers above, so it runs on
     * viewModelScope's own main dispatcher.
     */
    fun closeVerificationMessage() {
        viewModelScope.launch {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    fun reloadInitService() {
        // Cancels the current initialization before starting a fresh one, so two loads do not run
        // at once.
        initJob?.cancel()
        initJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            initService.startInitData()
        }
    }
}
