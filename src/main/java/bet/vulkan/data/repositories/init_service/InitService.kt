/*
 * Runs the app's startup sequence as one long flow chain and publishes its progress through shared
 * flows held in the companion object, so every instance shares them. startInitData waits for the
 * network, picks a camouflage domain, then waits for a locale and a non-null deep link intent. It
 * applies the first-launch install config, loads sports and turns the user's auth state into a
 * demo or real betting token. It then stores lock and stake settings, emits the token, a route
 * built from the deep link and the completion flag. Failures go to errorData, and the chain
 * restarts once the network drops.
 */
package bet.vulkan.data.repositories.init_service

import android.content.Intent
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.languageDevice
import bet.core.navigation.MessageRoute
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.graphql.web.BuildConfig
import bet.graphql.web.auth.data.EUserState
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.payment.paymentResultProcess
import bet.vulkan.GGApp
import bet.vulkan.data.model.InstallConfig
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.IBettingRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.domains.mappers.sport.mapToSportEntity
import bet.vulkan.room.dao.SportDao
import bet.vulkan.ui.route.createRouteFromDeepLink
import bet.vulkan.ui.route.getTrackUrl
import bet.vulkan.ui.route.getRefCodeFromExtras
import bet.vulkan.ui.route.getLoginToken
import bet.vulkan.utils.loadJSONFromAsset
import bet.vulkan.utils.checkCountryAccess
import com.google.gson.Gson
import kotlinx.coroutines.flow.*

class InitService(
    private var authRequests: PlatformService,
    private var cmsRequests: GGWebCmsService,
    private var sportDao: SportDao,
    private val favRepo: IFavoriteRepo,
    private val authService: AuthService,
    private val storeRepo: DataStoreRepo,
    private val bettingRepo: IBettingRepo,
    private val networkState: AppNetworkService,
    private val tokenRepo: TokensRepo,
) {
    companion object {
        private val TAG = InitService::class.simpleName
        /**
         * No replay, so a route emitted while nothing collects routeState is lost.
         */
        private val routeFlow = MutableSharedFlow<MessageRoute?>(replay = 0)
        /**
         * Its replay cache doubles as a done marker: startInitData and sendComplete test it for
         * emptiness, and nothing here clears it.
         */
        private val completeLoadingFlow = MutableSharedFlow<Boolean>(replay = 1)
        /**
         * Holds the last betting token; the chain's filter lets initialization proceed only while
         * this cache is empty or holds an empty token.
         */
        private val dataInitFinishFlow = MutableSharedFlow<String>(replay = 1)
        private val localeSharedFlow = MutableSharedFlow<ELanguages>(replay = 1)
        private val languageApp = MutableSharedFlow<ELanguages>(replay = 1)
        private val errorFlow = MutableSharedFlow<Throwable?>(replay = 1)
        private val minStakeFlow = MutableSharedFlow<Double>(replay = 1)
        /**
         * Replay 1 keeps the last intent for the init chain to pick up when it subscribes, and the
         * extra buffer lets tryEmit succeed from non-suspending callers.
         */
        private val handleLinksFlow =
            MutableSharedFlow<Intent?>(replay = 1, extraBufferCapacity = 1)

        val completeLoading: SharedFlow<Boolean> =
            completeLoadingFlow.asSharedFlow()

        val routeState: SharedFlow<MessageRoute?> =
            routeFlow.asSharedFlow()

        val dataInitFinish: SharedFlow<String> =
            dataInitFinishFlow.asSharedFlow()

        /**
         * distinctUntilChanged means re-sending the same language does not restart sports loading
         * and token fetching downstream.
         */
        val localeUpdate: Flow<ELanguages> =
            languageApp.asSharedFlow().distinctUntilChanged()

        val errorData: Flow<Throwable?> =
            errorFlow.asSharedFlow().distinctUntilChanged()

        val minStake: Flow<Double> =
            minStakeFlow.asSharedFlow().distinctUntilChanged()


        /**
         * Emits true at most once, because the replay cache is never emptied afterwards.
         */
        suspend fun sendComplete() {
            if (completeLoadingFlow.replayCache.isEmpty()) {
                completeLoadingFlow.emit(true)
            }
        }

        fun sendDeepLink(
            intent: Intent?,
        ) {
            // Intents that paymentResultProcess accepts are treated as handled and never reach the
            // deep link flow.
            if (paymentResultProcess(intent)) {
                return
            }
            handleLinksFlow.tryEmit(intent)
        }


        /**
         * Updates both the internal locale cache and LanguageAppContainer.languageFLow.
         */
        fun sendLocale(locale: ELanguages) {
            localeSharedFlow.tryEmit(locale)
            LanguageAppContainer.languageFLow.tryEmit(locale)
        }


        /**
         * Falls back to languageDevice until sendLocale has been called once.
         */
        fun getAppLocale(): ELanguages =
            localeSharedFlow.replayCache.firstOrNull() ?: languageDevice

        /**
         * Because errorData is distinctUntilChanged, null is delivered only when the previous
         * value was an error.
         */
        suspend fun clearError() {
            errorFlow.emit(null)
        }
    }


    suspend fun startInitData() {
        // Deep link that started the current initialization pass
        var currentIntent: Intent? = null
        // Only transitions to Available start a pass; repeated Available values are dropped.
        networkState.networkState.distinctUntilChanged()
            .filter {
                it == CoreNetworkStatus.Available
            }.onEach {
                clearError()
            }.filter {
                // After a completed load, reconnects only clear the error and stop here.
                completeLoadingFlow.replayCache.isEmpty()
            }.onEach {
                // Re-sending the current locale guarantees localeSharedFlow has a value for the
                // flatMapLatest below.
                sendLocale(getAppLocale())
            }.onEach {
                saveValidCamouflageDomains()
            }.flatMapLatest {
                localeSharedFlow
            }.onEach {
                languageApp.emit(it)
            }.filter {
                dataInitFinishFlow.replayCache.isEmpty() ||
                        dataInitFinishFlow.replayCache.first().isEmpty()
            }
            .flatMapLatest {
                handleLinksFlow
            }
            .onEach {
                // Records every intent, including the null sent by clearDeepLink, before nulls are
                // filtered out, so createRoute and userNotLogin see the latest one.
                currentIntent = it
            }
            .filterNotNull()
            .onEach {
                parseConfigOnFirstLaunch()
            }.onEach {
                authService.checkUserData()
            }
            .flatMapLatest {
                localeUpdate
            }
            .flatMapLatest { locale ->
                loadSports()
                // Each auth state change, such as a login, re-fetches the token for the current
                // locale.
                authService.userState.map {
                    StateLocale(it.state, locale)
                }
            }
            .map {
                // NO_AUTH users get a demo token; any other state gets a real one.
                InitFinish(
                    it,
                    if (it.state == EUserState.NO_AUTH) {
                        userNotLogin(currentIntent, it.locale)
                    } else {
                        userSuccessLogin(it.locale)
                    }
                )
            }.filterNotNull().onEach {
                checkCountryAccess {
                    authService.countryAccessCheck()
                }
            }
            .onEach {
                storeRepo.setLockRegister(authService.isLockRegister())
            }
            .onEach {
                storeRepo.setLockLogin(authService.isLockLogin())
            }
            .onEach {
                saveSuggestingAndMinStake()
            }
            .onEach {
                setLanguageUserProfile(it.userState)
            }
            .onEach {
                dataInitFinishFlow.tryEmit(it.token)
            }
            .onEach {
                favRepo.syncFavoriteAfterLogin(it.userState.state)
            }.onEach {
                routeFlow.emit(createRoute(currentIntent))
            }
            .onEach {
                sendComplete()
            }
            .flatMapLatest {
                // Emitting null drops the handled intent from the replay cache so a later
                // subscription does not process it again.
                clearDeepLink()
                flowOf(it)
            }
            .retryWhen { cause, _ ->
                errorFlow.emit(cause)
                networkState.networkState.first {
                    it != CoreNetworkStatus.Available
                }
                true
            }
            .collect()
    }

    // Stores the first configured domain that isValidDomains accepts, checking in array order; the
    // early return skips the rest and the fallback.
    private suspend fun saveValidCamouflageDomains() {
        val list =
            BuildConfig.CAMOUFLAGE_DOMAINS_ARRAY
        list.forEach {
            if (cmsRequests.isValidDomains(it)) {
                tokenRepo.setCamouflageDomain(it)
                return
            }
        }

        // None of the configured domains is valid, use the default one
        tokenRepo.setCamouflageDomain("default-mirror.example")
    }

    // The same value is also saved as the suggested stake in string form, e.g. 0.5 becomes "0.5".
    private suspend fun saveSuggestingAndMinStake() {
        bettingRepo.getMinStake().also {
            minStakeFlow.emit(it)
            bettingRepo.saveSuggesting(it.toString())
        }
    }

    private suspend fun setLanguageUserProfile(
        state: StateLocale,
    ) {
        // Guests have no profile, so only authenticated users get their server locale updated.
        if (state.state == EUserState.NO_AUTH) {
            return
        }
        authRequests.updateUserLocale(
            state.locale.serverLocale
        )
    }

    // Missing or failing betting settings always throw, which sends the chain to retryWhen. Sports
    // errors are tolerated only while cached rows exist. An empty mapped list keeps the cache;
    // otherwise every row is replaced.
    private suspend fun loadSports() {
        val sportsResponse = cmsRequests.getSportsList()
        val settingsResponse = cmsRequests.getBettingSettings()
        if (settingsResponse.data == null || settingsResponse.hasErrors()) {
            throw Exception(
                settingsResponse.errors?.firstOrNull()?.message
            )
        }
        if (sportsResponse.hasErrors()) {
            val list = sportDao.getAllItems()
            if (list.isEmpty()) {
                throw Exception(
                    "Error sport loading"
                )
            }
        }
        val data = settingsResponse.data?.bettingSettings?.sports ?: emptyList()
        (sportsResponse.data?.bettingSettings?.sports?.mapToSportEntity(data) ?: emptyList()).let {
            if (it.isEmpty()) {
                return
            } else {
                sportDao.removeAll()
                sportDao.insert(*it.toTypedArray())
            }
        }
    }

    // Pairs the auth state and locale used for a pass with the token obtained for them.
    inner class InitFinish(val userState: StateLocale, val token: String)
    inner class StateLocale(val state: EUserState, val locale: ELanguages)


    // Applies a deep link's side effects: a CreatePassRoute logs the user out, a track URL is
    // requested, and a ref code is stored. A token re-login happens only when both ref code and
    // login token are present. It then clears the link and returns the route.
    private suspend fun createRoute(intent: Intent?): MessageRoute? {
        val msgRoute: MessageRoute? = intent?.createRouteFromDeepLink()
        if (msgRoute is MessageRoute.CreatePassRoute) {
            authService.unAuth()
        }

        intent?.extras?.getTrackUrl()?.let {
            authRequests.executeGetRequestAsync(it)
        }
        intent?.extras?.getRefCodeFromExtras()?.also {
            storeRepo.setRefCode(it)
        }

        val refCode = intent?.extras?.getRefCodeFromExtras()
        val deepLinkLoginToken = intent?.extras?.getLoginToken()

        if (refCode != null && deepLinkLoginToken != null) {
            authService.reLoginByToken(
                deepLinkLoginToken,
                refCode
            )
        }
        clearDeepLink()
        return msgRoute
    }


    // Requests a demo token in the locale's server form.
    internal suspend fun userNotLogin(intent: Intent?, locale: ELanguages): String = if (intent == null) {
        authRequests.getDemoBetTokenProd(locale.serverLocale)
    } else {
        authRequests.getDemoBetTokenProd(locale.serverLocale)
    }

    internal suspend fun userSuccessLogin(locale: ELanguages): String =
        authRequests.getRealBetTokenProd(locale.serverLocale)


    private suspend fun clearDeepLink() {
        handleLinksFlow.emit(null)
    }

    private suspend fun parseConfigOnFirstLaunch() {


        // Runs only on first open; if the asset is missing it returns before firstStartCommit, so
        // the next pass tries again.
        if (!storeRepo.getIsFirstOpen()) return
        val jsonString =
            loadJSONFromAsset(GGApp.context) ?: return

        val config = Gson().fromJson(
            jsonString,
            InstallConfig::class.java
        )
        // The onelinkandroid value takes precedence over ref; with neither, no ref code is stored.
        when {
            config?.affdata?.onelinkandroid != null -> {
                storeRepo.setRefCode(
                    config.affdata?.onelinkandroid ?: ""
                )
            }

            config?.ref != null -> {
                storeRepo.setRefCode(config.ref ?: "")

            }
        }
        storeRepo.firstStartCommit()
    }
}
