/*
 * Holds the state of a sports betting list screen and passes user actions to an IBetsInteractor.
 * refreshAll starts three coroutines. One rebuilds the bets flow whenever betting init, locale or
 * minimum stake emit, and pushes each result into stateFlow. One mirrors the user balance into
 * userBalance. One updates free-bet availability. Category, filter and paging calls share
 * actionJob, so a newer call cancels an unfinished older one, while favorite, odd and selection
 * calls run on their own. Banner taps become a MessageRoute in navigateTypeEvent, which stays set
 * until clearNavigation resets it.
 */
package bet.ui.fragments.bets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.ELanguages
import bet.core.enums.EBetFilter
import bet.core.errors.processErrorAsFormatted
import bet.core.navigation.MessageRoute
import bet.core.route.createRouteFromBanner
import bet.core.route.createRouteFromSlider
import bet.core.route.createRouteFromSliderButton
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.sport.IBetsInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import bet.ui.state.SportState
import bet.ui.state.UserBalanceState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The two start parameters are vars so that clearDeepLinkParameters can null them; until then
 * every reload started by refreshAll passes them to getBetsFlow.
 */
class BetsViewModel(
    private val interactor: IBetsInteractor,
    private val initService: InitService,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
    private var startCategoryLocal: String?,
    private var startBetFilterLocal: EBetFilter?
) : ViewModel() {

    /**
     * Each job field keeps the last coroutine of its kind, so restarting that work cancels the
     * previous run before launching a new one.
     */
    private var mainJob: Job? = null
    private var actionJob: Job? = null
    private var balanceJob: Job? = null
    private var freeBetJob: Job? = null

    /**
     * Sends the failure to Crashlytics and shows it as SportState.Error; tryEmit on a
     * MutableStateFlow never fails, so the error always replaces the current screen state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().apply {
            log("BetsViewModel${exception.message}")
            recordException(exception)
        }
        _stateFlow.tryEmit(SportState.Error(exception.processErrorAsFormatted()))
    }

    /**
     * Used by the balance and free-bet coroutines: their failures also become SportState.Error in
     * the main state, but they are not sent to Crashlytics.
     */
    private val exceptionBalanceHandler = CoroutineExceptionHandler { _, exception ->
        _stateFlow.tryEmit(SportState.Error(exception.processErrorAsFormatted()))
    }

    /**
     * Carries no Job of its own, so coroutines launched with it stay children of viewModelScope
     * and end with it.
     */
    private val dispatcherMatch = Dispatchers.Default + exceptionHandler

    val kycVerificationState: StateFlow<EVerificationType> = kycVerificationMessageInteractor.getVerificationTypeState()

    private val _stateFlow = MutableStateFlow<SportState>(SportState.Loading)
    val stateFlow: StateFlow<SportState> = _stateFlow.asStateFlow()

    private val _userBalance = MutableStateFlow<UserBalanceState>(UserBalanceState.Loading)
    val userBalance: StateFlow<UserBalanceState> = _userBalance.asStateFlow()

    private val _navigateTypeEvent = MutableStateFlow<MessageRoute?>(null)
    val navigateTypeEvent: StateFlow<MessageRoute?> = _navigateTypeEvent.asStateFlow()

    /**
     * replay = 1 gives a collector that subscribes late the latest language straight away.
     */
    private val _appLanguage = MutableSharedFlow<ELanguages>(replay = 1, extraBufferCapacity = 1)
    val appLanguage: SharedFlow<ELanguages> = _appLanguage.asSharedFlow()

    val betTournament: StateFlow<Pair<String, Boolean>?> = interactor.getBetTournament()
    val freeBetsAvailableState: StateFlow<Boolean?> = interactor.getFreeBetsAvailableState()

    /**
     * Loading starts as soon as the view model is built, before any screen subscribes.
     */
    init {
        refreshAll()
        viewModelScope.launch(dispatcherMatch) {
            interactor.getAppLanguage().collect { language ->
                _appLanguage.emit(language)
            }
        }
    }

    fun closeVerificationMessage() {
        viewModelScope.launch(dispatcherMatch) {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    /**
     * Shares actionJob with loadNextData and setBetFilter, so a switch of category cancels a
     * paging or filter request that is still running; the analytic event is sent whether or not
     * that launched call finishes.
     */
    fun setCategory(sportId: String) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.setCategory(sportId)
        }
        if (sportId == "brazil_football_id") {
            AnalyticEventHandler.sendAnalytic(
                this, "Categorizer_Brazilian_Soccer"
            )
        }
    }

    fun loadNextData(offset: Int) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.nextLoad(offset)
        }
    }

    fun setBetFilter(filter: EBetFilter) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.setBetFilter(filter)
        }
    }

    /**
     * Not tied to a job, so quick taps on several odds all reach the interactor without cancelling
     * one another.
     */
    fun actionOdd(odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.actionOdd(odd)
        }
    }

    fun addToFavorite(id: String, status: EFavoriteType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.addToFavorite(id, status)
        }
    }

    fun removeFromFavorite(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.removeFromFavorite(id)
        }
    }

    /**
     * combine emits nothing until all three sources have emitted once. After that, transformLatest
     * cancels the running getBetsFlow collection on each new emission. For example, if the locale
     * changes while bets are loading, the old flow is dropped, Loading is shown, and a new flow
     * starts with the new languages and the same minStake.
     */
    fun refreshAll() {
        mainJob?.cancel()
        mainJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The betting-init flag only triggers a reload; its value is not used.
            combine(
                AuthStateManager.bettingInitFinish,
                InitService.localeUpdate,
                InitService.minStake,
            ) { _, languages, minStake -> languages to minStake }
                .transformLatest { (languages, minStake) ->
                    _stateFlow.emit(SportState.Loading)
                    emitAll(
                        interactor.getBetsFlow(
                            startCategoryLocal,
                            startBetFilterLocal,
                            languages,
                            minStake
                        )
                    )
                }.onEach { _stateFlow.emit(it) }
                .collect()
        }

        // The balance is collected separately, so a balance error cannot stop the bets flow.
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.Default + exceptionBalanceHandler) {
            interactor.getUserBalanceData().onEach { _userBalance.emit(it) }.collect()
        }

        updateFreeBetsAvailabilityState()
    }

    /**
     * Reads only the first value of each source. A user in NO_AUTH state is marked unavailable at
     * once. If authState completes without emitting, the status is null and the code goes on to
     * check the minimum stake.
     */
    fun updateFreeBetsAvailabilityState() {
        freeBetJob?.cancel()
        freeBetJob = viewModelScope.launch(Dispatchers.Default + exceptionBalanceHandler) {
            val userStatus = AuthStateManager.authState.firstOrNull()?.currentState
            if (userStatus == EUserState.NO_AUTH) {
                interactor.setFreeBetsAvailableStateUnavailable()
                return@launch
            }
            // If no minimum stake is available yet, the call is skipped and availability stays as
            // it was.
            val minStake = InitService.minStake.firstOrNull()
            if (minStake != null) interactor.updateFreeBetsAvailableState(minStake)
        }
    }

    fun selectCountries(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.selectCountry(id)
        }
    }

    fun selectTournament(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.selectTournament(id)
        }
    }

    /**
     * The tournament id is read before launching, so the route uses the tournament selected at tap
     * time.
     */
    fun processCmsAction(cmsBanners: ITopBannerMarker, isButton: Boolean = false) {
        val currentTournamentId = betTournament.value?.first

        viewModelScope.launch(dispatcherMatch) {
            // Branch order matters: a CmsSlider tapped on its button takes the button route, any
            // other CmsSlider takes the slider route, and other marker types emit nothing.
            when {
                cmsBanners is GGTopCmsBanners -> {
                    val route = cmsBanners.createRouteFromBanner(currentTournamentId)
                    _navigateTypeEvent.emit(route)
                }

                cmsBanners is CmsSlider && isButton -> {
                    val route = cmsBanners.createRouteFromSliderButton(currentTournamentId)
                    _navigateTypeEvent.emit(route)
                }

                cmsBanners is CmsSlider -> {
                    val route = cmsBanners.createRouteFromSlider(currentTournamentId)
                    _navigateTypeEvent.emit(route)
                }
            }
        }
    }

    /**
     * A StateFlow does not notify again when it gets a value equal to its current one. Resetting
     * to null lets a second tap that builds an equal route be delivered again.
     */
    fun clearNavigation() {
        viewModelScope.launch(dispatcherMatch) {
            _navigateTypeEvent.emit(null)
        }
    }

    /**
     * Only later reloads are affected; a bets flow that is already running keeps the category and
     * filter it was started with.
     */
    fun clearDeepLinkParameters() {
        startCategoryLocal = null
        startBetFilterLocal = null
    }

    override fun onCleared() {
        super.onCleared()
        dispatcherMatch.cancel()
    }
}
