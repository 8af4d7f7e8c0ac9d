/*
 * Runs app startup as one long flow chain that restarts each time the network reports Connected
 * while no betting error is pending. It clears old errors and the timer, refreshes translations,
 * domains, remote configs and feature flags, then waits for a language and a deep-link intent
 * before reading the install config, user state, sports and first-deposit data. Once auth state
 * and locale are known it loads betting data, marks loading complete, publishes the first-deposit
 * flag and turns the pending deep link into a route. Results travel through flows in the companion
 * object, which all instances share, while sendDeepLink and sendLocale feed the chain from
 * outside.
 */
package bet.data.repositories.init_service

import android.content.Context
import android.content.Intent
import bet.core_models.auth.ProfileAuthData
import bet.analytics.funnel.FunnelAction
import bet.analytics.funnel.FunnelHandler
import bet.analytics.funnel.parseToHttpParams
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.languageDevice
import bet.core.enums.WebServiceType
import bet.core.navigation.MessageRoute
import bet.core.network.AppNetworkService
import bet.core.network.ConnectionException
import bet.core_models.auth.EUserState
import bet.data.model.InstallConfig
import bet.data.repositories.IBettingRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.feature_flag.mapToEnabledFeatureFlags
import bet.domains.mappers.sport.mapToSportEntity
import bet.graphql.web.BuildConfig
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.graphql.web.betting.services.RequestsService
import bet.payment.paymentResultProcess
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.IAuthDataSource
import bet.source.firebase.IFirebaseDataSource
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import bet.ui.route.createRouteFromDeepLink
import bet.ui.route.getLoginToken
import bet.ui.route.getRefCodeFromExtras
import bet.ui.route.getTrackUrl
import bet.utils.loadJSONFromAsset
import com.google.gson.Gson
import bet.core.network.CoreNetworkStatus
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import com.transifex.txnative.TxNative

/**
 * Only startInitData starts work; the other internal methods are its steps and assume the order
 * that chain gives them.
 */
class InitService internal constructor(
    internal val context: Context,
    private val authRequests: PlatformService,
    internal val cmsRequests: GGWebCmsService,
    private val sportDao: SportDao,
    val favRepo: IFavoriteRepo,
    internal val authDataSource: IAuthDataSource,
    internal val storeRepo: DataStoreRepo,
    private val bettingRepo: IBettingRepo,
    private val networkState: AppNetworkService,
    internal val tokenRepo: TokensRepo,
    internal val requestsService: RequestsService,
    private val funnelHandler: FunnelHandler,
    internal val firebaseDataSource: IFirebaseDataSource,
    private val verificationInteractor: IKycVerificationMessageInteractor
) {

    /**
     * Sent through errorData; startInitData fills only the error and the locale, so userId and
     * userIp stay null.
     */
    data class ErrorInitApp(
        val error: Throwable,
        val userId: String? = null,
        val locale: ELanguages? = null,
        val userIp: String? = null
    )

    /**
     * The token is an empty string when the betting token lookup fails, so InitFinish is still
     * built.
     */
    internal inner class InitFinish(
        val userState: StateLocale,
        val token: String
    )

    internal inner class StateLocale(
        val state: EUserState,
        val locale: ELanguages
    )

    /**
     * Non-null only while a timer runs, so a repeated reconnect does not start a second timer.
     */
    private var timerJob: Job? = null
    /**
     * Only the loading timer is launched here; the scope is never cancelled in this class.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Collection ends only when the network flow ends or an exception reaches catch. The filter on
     * completeLoadingFlow means a language change after loading finished does not rerun the link,
     * config and sports steps.
     */
    suspend fun startInitData() {
        var deepLink: Intent? = null
        // An empty replay cache is what lets the chain pass its completeLoadingFlow filter on this
        // run.
        completeLoadingFlow.resetReplayCache()
        // Seeds an empty Intent only when nothing is buffered, so the chain does not stall at
        // handleLinksFlow, and a link sent earlier is kept.
        if (handleLinksFlow.firstOrNull() == null) handleLinksFlow.emit(Intent())
        // Without this reset, the filter on bettingErrorFlow would block every Connected value.
        bettingErrorFlow.value = null
        networkState.networkState
            .distinctUntilChanged()
            .filter { hasNetwork -> hasNetwork == CoreNetworkStatus.Connected }
            .onEach {
                // Each reconnection emits null, which withdraws an init error shown earlier.
                clearError()
            }
            .filter { bettingErrorFlow.value == null }
            .onEach {
                // Emits false so initTimer drops any earlier true before a new timer starts.
                clearInitTimerPassed()
            }
            .onEach {
                // If stopLoadingTimer is not reached within 7000 ms, initTimer emits true.
                startLoadingTimer()
            }
            .onEach { TxNative.fetchTranslations(null) }
            .onEach {
                // The domain is chosen before remote configs and feature flags are requested.
                saveValidCamouflageDomains()
            }
            .onEach { firebaseDataSource.updateRemoteConfigs() }
            .onEach { updateFeatureFlags() }
            .flatMapLatest { LanguageAppContainer.languageFLow }
            .onEach { locale -> languageApp.emit(locale) }
            .filter { completeLoadingFlow.replayCache.isEmpty() }
            .flatMapLatest { handleLinksFlow }
            .onEach { intent -> deepLink = intent }
            .filterNotNull()
            .onEach { parseConfigOnFirstLaunch(context) }
            .onEach { intent -> checkUserStateOnLaunch(intent) }
            .onEach {
                // The Boolean result is ignored here; only AccessCountryException from loadSports
                // aborts the chain.
                loadSports()
            }
            .onEach { initIsFirstDeposit() }
            .flatMapLatest { languageApp }
            .flatMapLatest { locale ->
                AuthStateManager.authState.map { data -> StateLocale(data.currentState, locale) }
            }
            .onEach { completeLoadingFlow.resetReplayCache() }
            .onEach {
                // The timer covers startup only until auth state and locale are known; loading
                // betting data afterwards is not timed.
                stopLoadingTimer()
            }
            .flatMapLatest { state -> initBaseBettingData(state) }
            .filterNotNull()
            .flatMapLatest { finish -> flow { UpdateBalanceAndMessagesOnFinish(this@InitService)(this, finish) } }
            .filterIsInstance<ProfileAuthData>()
            .onEach { data -> bettingInitFinishOnData(data) }
            .onEach {
                // Emits true only when the replay cache is empty; the reset just above allows a
                // new true after each auth or locale change.
                sendComplete()
            }
            .onEach { bettingErrorFlow.value = null }
            .flatMapLatest { storeRepo.getIsFirstDeposit() }
            .onEach { isFirst -> isFirstDeposit.value = isFirst ?: true }
            .onEach { clearInitTimerPassed() }
            .map { createRoute(deepLink) }
            .onEach { route -> route?.let { routeFlow.emit(it) } }
            .onEach { deepLink = null }
            .catch {
                // Any upstream exception ends collection, so the timer is stopped to keep
                // initTimer from firing after the error is already shown.
                stopLoadingTimer()
                // The locale is null if no language had been emitted before the failure.
                val errorInitApp = ErrorInitApp(it, locale = languageApp.replayCache.firstOrNull())
                errorFlow.emit(errorInitApp)
            }
            .collect()
    }

    /**
     * The token is read first, then two parts run concurrently. Each emits one Boolean in either
     * order: the first is stored and mapped to null, and the second yields the result. So exactly
     * one InitFinish is emitted, even when the stake part reported false.
     */
    internal suspend fun initBaseBettingData(state: StateLocale): Flow<InitFinish> {
        val token = getBettingToken()
        val result = InitFinish(state, token)
        var firstPartLoaded: Boolean? = null
        return merge(
            flow {
                // Favourites kept locally and on the server are joined after a login
                favRepo.syncFavoriteAfterLogin(state.state)
                // Errors are swallowed inside, so this part always reaches emit.
                setLanguageUserProfile(state)
                emit(true)
            },
            flow {
                // Exceptions are caught inside and turned into false, so this part always reports.
                emit(saveSuggestingAndMinStake())
            }
        )
            .map { loaded ->
                // The finish state is emitted only once both parts have reported
                if (firstPartLoaded == null) {
                    firstPartLoaded = loaded
                    null
                } else result
            }
            .filterNotNull()
    }

    internal suspend fun saveValidCamouflageDomains() {
        // Domains are tried in array order, and the first one isValidDomains accepts wins.
        for (domain in BuildConfig.CAMOUFLAGE_DOMAINS_ARRAY) {
            if (cmsRequests.isValidDomains(domain)) {
                tokenRepo.camouflageDomain = domain
                return
            }
        }
        // This value is used only when no listed domain passed the check.
        tokenRepo.camouflageDomain = "fallback-domain.example"
    }

    internal suspend fun updateFeatureFlags() {
        val result = asResultApollo(WebServiceType.CMS) { cmsRequests.getFeatureFlags() }

        // Unlike most steps, a failure here is rethrown, which ends the chain through catch as an
        // ErrorInitApp.
        when (result) {
            is BaseResult.Success -> storeRepo.saveFeatureFlags(result.data.mapToEnabledFeatureFlags())
            is BaseResult.Error -> throw result.exception
        }
    }

    private suspend fun saveSuggestingAndMinStake(): Boolean {
        return try {
            // Publishing 0.0 first means observers see a reset before the fetched value, for
            // example 0.0 and then 5.0 after an earlier 5.0.
            minStakeFlow.emit(0.0)
            // A null from the repo counts as a stake of 0.0.
            val minStake = bettingRepo.getMinStake() ?: 0.0
            minStakeFlow.emit(minStake)
            // The suggestion is stored as the stake's text form, for example 0.5 becomes "0.5".
            bettingRepo.saveSuggesting(minStake.toString())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Once false is stored, no request is made. When true or nothing is stored, the server is
     * asked.
     */
    internal suspend fun initIsFirstDeposit() {
        val savedState = storeRepo.getIsFirstDeposit().firstOrNull()
        val isFirst = savedState ?: true
        if (isFirst.not()) {
            isFirstDeposit.value = false
            return
        }
        // The mapped value is both stored and published, so once it becomes false, later launches
        // skip the request.
        asResultApollo(block = NewIsFirstDepositRequest(this))
            .mapToData(IsFirstDepositCheck, IsFirstDepositFallback)
            .also {
                storeRepo.setIsFirstDeposit(it)
                isFirstDeposit.value = it
            }
    }


    internal suspend fun setLanguageUserProfile(state: StateLocale) {
        // Guests have no profile, so nothing is sent.
        if (state.state == EUserState.NO_AUTH) return
        // The error is ignored, so a failed language update never blocks init.
        asResultApollo(WebServiceType.AUTH) { requestsService.setUserLanguage(state.locale) }.onErrorValue { }
    }

    /**
     * Returns false on a non-fatal error and true on success, even when the sport list is empty.
     */
    internal suspend fun loadSports(): Boolean {
        val response = asResultApollo(WebServiceType.CMS) { cmsRequests.getBettingSettings() }
        when (response) {
            is BaseResult.Error -> {
                // A country access error is rethrown to abort startup; other errors are swallowed.
                if (response.exception is ConnectionException.AccessCountryException) {
                    throw response.exception
                }
                return false
            }

            is BaseResult.Success -> {
                val sports = response.data.bettingSettings.sports.mapToSportEntity(response.data.bettingSettings.sports)
                // An empty list keeps the sports already stored instead of wiping the table.
                if (sports.isNotEmpty()) {
                    // Removing everything before inserting replaces the whole table, so no stale
                    // sports remain.
                    sportDao.removeAll()
                    sportDao.insert(sports.toTypedArray())
                }

                return true
            }
        }
    }

    /**
     * Create [MessageRoute]? from intent
     * @return [MessageRoute]?
     */
    internal suspend fun createRoute(intent: Intent?): MessageRoute? {
        val bundle = intent?.extras
        val route = intent?.let { it.createRouteFromDeepLink() }
        if (route != null) {
            // A password-creation link signs out the current user first.
            if (route is MessageRoute.CreatePassRoute) {
                authDataSource.signOut()
            }
            if (route is MessageRoute.KYCRoute) {
                // A KYC link marks verification as waiting for approval.
                verificationInteractor.lockVerificationAsWaitingApproval(true)
            }
        }

        bundle?.getTrackUrl()?.let {
            // The tracking URL is requested and its result ignored.
            authRequests.executeGetRequestAsync(it)
        }

        val refCodeExtras = bundle?.getRefCodeFromExtras()
        if (refCodeExtras != null) {
            // A ref code from the extras is stored even when no login token came with it.
            storeRepo.setRefCode(refCodeExtras)
        }

        val refCode = intent?.extras?.getRefCodeFromExtras()
        val loginToken = intent?.extras?.getLoginToken()
        // Re-login needs both a ref code and a login token; with only one of them nothing happens.
        if (refCode != null && loginToken != null) {
            authDataSource.reLoginByToken(loginToken, refCode)
        }

        // The null this emits reaches the chain, resets deepLink, and is dropped by filterNotNull,
        // so the link is not handled twice.
        clearDeepLink()
        return route
    }

    /**
     * A failed lookup or a null token gives an empty string.
     */
    private suspend fun getBettingToken(): String {
        return authDataSource.getBettingToken().suspendMapToData(
            { token -> token.orEmpty() },
            { "" }
        )
    }

    private suspend fun clearDeepLink() {
        handleLinksFlow.emit(null)
    }

    internal suspend fun parseConfigOnFirstLaunch(context: Context) {
        // Runs only on first open. If the asset is missing, the early return skips
        // firstStartCommit, so the check repeats on the next launch.
        if (storeRepo.getIsFirstOpen()
                .not()
        ) return
        val jsonString = loadJSONFromAsset(context) ?: return
        val json = Gson().fromJson(jsonString, InstallConfig::class.java)
        if (json != null) {
            // The value under the affdata key takes precedence over the ref field.
            val refCode = json.affdata?.get("onelinkandroid") ?: json.ref

            refCode?.let { ref ->
                storeRepo.setRefCode(ref)
            }

            json.affdata?.let { affData ->
                affData.parseToHttpParams()?.let { complete ->
                    storeRepo.setAffData(complete)
                }
            }

            json.uuid?.let { uuid ->
                storeRepo.setUserUUID(uuid)
            }

            // The install action is added even when refCode and affdata are both null.
            FunnelAction.AMPInstallAction(refCode, json.affdata)
                .let { action ->
                    funnelHandler.addAction(action)
                }
        }

        // Committed even when the JSON parsed to null, so parsing is not retried.
        storeRepo.firstStartCommit()
    }

    internal fun startLoadingTimer() {
        if (timerJob == null)
            timerJob = scope.launch {
                // 7000 ms after start, unless stopLoadingTimer cancels the job first.
                delay(INIT_TIMER_BEFORE_ERROR_MILLIS)
                emitInitTimerPassed()
            }
    }

    internal fun stopLoadingTimer() {
        // Setting the job to null lets startLoadingTimer start a new timer on the next run.
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        internal val TAG = InitService::class.simpleName

        internal val routeFlow = MutableSharedFlow<MessageRoute>()
        /**
         * A replay of one keeps the latest link, so the chain picks it up whenever it
         * resubscribes.
         */
        internal val handleLinksFlow = MutableSharedFlow<Intent?>(1, 1)
        /**
         * Its replay cache acts as the loaded marker read by sendComplete and the chain's filter.
         */
        internal val completeLoadingFlow = MutableSharedFlow<Boolean>(1)

        /**
         * Written only by sendLocale and read only by appLocale.
         */
        internal val localeSharedFlow = MutableSharedFlow<ELanguages>(1)
        internal val languageApp = MutableSharedFlow<ELanguages>(1)

        /**
         * Null means no error. With distinctUntilChanged on errorData, an equal error emitted
         * twice in a row reaches observers once.
         */
        internal val errorFlow = MutableSharedFlow<ErrorInitApp?>(1)

        internal val bettingErrorFlow = MutableStateFlow<Exception?>(null)

        private val minStakeFlow = MutableSharedFlow<Double>(1)
        /**
         * There is no replay, so timer values emitted before anyone subscribes are lost.
         */
        private val initTimerFlow = MutableSharedFlow<Boolean>()

        // Public values
        val completeLoading: SharedFlow<Boolean> =
            completeLoadingFlow.asSharedFlow()

        val routeState: SharedFlow<MessageRoute> =
            routeFlow.asSharedFlow()

        val localeUpdate: Flow<ELanguages> =
            languageApp.asSharedFlow().distinctUntilChanged()

        val errorData: Flow<ErrorInitApp?> =
            errorFlow.asSharedFlow().distinctUntilChanged()

        val bettingErrorData: StateFlow<Exception?> =
            bettingErrorFlow.asStateFlow()

        val minStake: Flow<Double> =
            minStakeFlow.asSharedFlow().distinctUntilChanged()

        val initTimer: Flow<Boolean> =
            initTimerFlow.asSharedFlow().distinctUntilChanged()

        /**
         * Stays true until a stored or server value says otherwise; sendDeepLink reads it.
         */
        val isFirstDeposit: MutableStateFlow<Boolean> = MutableStateFlow(true)

        suspend fun sendComplete() {
            if (completeLoadingFlow.replayCache.isEmpty()) {
                completeLoadingFlow.emit(true)
            }
        }

        fun sendDeepLink(intent: Intent) {
            // Intents that paymentResultProcess reports as handled are not routed as deep links.
            if (intent.paymentResultProcess(isFirstDeposit.value)) return
            handleLinksFlow.tryEmit(intent)
        }

        suspend fun sendLocale(locale: ELanguages) {
            localeSharedFlow.tryEmit(locale)
            // The chain listens to this container flow, so a new locale reruns everything after
            // the language step.
            LanguageAppContainer.languageFLow.emit(locale)
        }

        val appLocale: ELanguages
            get() {
                // Falls back to the device language until sendLocale has run once.
                return localeSharedFlow.replayCache.firstOrNull() ?: languageDevice
            }


        suspend fun clearError() {
            errorFlow.emit(null)
        }

        /**
         * Only the loading timer emits true, and clearInitTimerPassed resets it to false.
         */
        suspend fun emitInitTimerPassed() = initTimerFlow.emit(true)
        suspend fun clearInitTimerPassed() = initTimerFlow.emit(false)

        private const val INIT_TIMER_BEFORE_ERROR_MILLIS = 7_000L
    }
}
