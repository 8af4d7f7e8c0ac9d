/*
 * Presents bet listings, user balance, navigation routes and the app language to the UI as flows,
 * and passes all data work to the bets interactor. refreshAll waits for init data, then for each
 * locale restarts the bets flow with the deep-link start category and filter, while the balance
 * flow is collected in a separate job. Category, filter and paging requests share one job, so a
 * newer request cancels the one still running; the other actions run independently. Failures in
 * most coroutines are logged to Crashlytics and replace the screen state with an Error.
 */
package bet.vulkan.ui.fragments.bets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.ELanguages
import bet.core.errors.createTextError
import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.models.banners.GGTopCmsBanners
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.interactors.sport.IBetsInteractor
import bet.vulkan.ui.route.createRouteFromBanner
import bet.vulkan.ui.state.SportState
import bet.vulkan.ui.state.UserBalanceState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.enums.EFavoriteType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

class BetsViewModel(
    private val interactor: IBetsInteractor,
    private val initService: InitService,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
    startCategory: String?,
    startBetFilter: EBetFilter?,
) : ViewModel() {
    /**
     * Holds only the latest setCategory, loadNextData or setBetFilter call, because each of them
     * cancels the previous one before launching.
     */
    private var actionJob: Job? = null
    private var balanceJob: Job? = null
    private var mainJob: Job? = null

    /**
     * tryEmit on a MutableStateFlow never fails, so any uncaught exception in a coroutine using
     * this handler replaces the current screen state with an Error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("BetsViewModel" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        _stateFlow.tryEmit(SportState.Error(createTextError(throwable)))
    }

    /**
     * Unlike exceptionHandler, this one skips Crashlytics, and balance failures still appear as
     * the sport Error state.
     */
    private val exceptionBalanceHandler = CoroutineExceptionHandler { _, throwable ->
        _stateFlow.tryEmit(
            SportState.Error(createTextError(throwable)),
        )
    }

    /**
     * Most launches use this context, so their failures go through exceptionHandler instead of
     * crashing the app.
     */
    private val dispatcherMatch = Dispatchers.Default + exceptionHandler

    val kycVerificationState: StateFlow<EVerificationType> = kycVerificationMessageInteractor.verificationTypeState

    private val _stateFlow = MutableStateFlow<SportState>(SportState.Loading)
    val stateFlow: StateFlow<SportState> = _stateFlow.asStateFlow()

    private val _userBalance = MutableStateFlow<UserBalanceState>(UserBalanceState.Loading)
    val userBalance: StateFlow<UserBalanceState> = _userBalance.asStateFlow()

    private val _navigateTypeEvent = MutableStateFlow<MessageRoute?>(null)
    val navigateTypeEvent: StateFlow<MessageRoute?> = _navigateTypeEvent.asStateFlow()

    /**
     * Replay of 1 gives late collectors the last language, and the extra buffer slot keeps emit
     * from suspending on a single slow collector.
     */
    private val _appLanguage = MutableSharedFlow<ELanguages>(1, 1)
    val appLanguage: SharedFlow<ELanguages> = _appLanguage.asSharedFlow()

    val betTournament = interactor.betTournament

    /**
     * refreshAll reads these every time it builds the bets flow, so they apply until
     * clearDeepLinkParameters sets them to null.
     */
    private var startCategoryLocal: String? = startCategory
    private var startBetFilterLocal: EBetFilter? = startBetFilter

    init {
        refreshAll()

        // Forwards the interactor's language into the replaying flow for as long as the ViewModel
        // lives.
        viewModelScope.launch(dispatcherMatch) {
            interactor.appLanguage.collect {
                _appLanguage.emit(it)
            }
        }
    }

    fun closeVerificationMessage() {
        viewModelScope.launch(dispatcherMatch) {
            kycVerificationMessageInteractor.closeMessage()
        }
    }

    fun setCategory(sportId: String) {
        actionJob?.cancel()
        actionJob =
            viewModelScope.launch(dispatcherMatch) { interactor.setCategory(sportId) }

        // The analytics event is sent only for this one category id, and it is sent even if the
        // launched job is later cancelled.
        if (sportId == "brazil_football_id") {
            AnalyticEventHandler.sendAnalytic(this, "Categorizer_Brazilian_Soccer")
        }
    }

    fun loadNextData(offset: Int) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) { interactor.nextLoad(offset) }
    }

    fun setBetFilter(filter: EBetFilter) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) { interactor.setBetFilter(filter) }
    }

    /**
     * This call is not stored in actionJob, so quick repeated taps each run to completion.
     */
    fun actionOdd(odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherMatch) { interactor.actionOdd(odd) }
    }

    fun addToFavorite(id: String, status: EFavoriteType) {
        viewModelScope.launch(dispatcherMatch) { interactor.addToFavorite(id, status) }
    }

    fun removeFromFavorite(id: String) {
        viewModelScope.launch(dispatcherMatch) { interactor.removeFromFavorite(id) }
    }

    /**
     * Cancelling both jobs first keeps exactly one bets collector and one balance collector, so
     * calling this again restarts them instead of adding duplicates.
     */
    fun refreshAll() {
        mainJob?.cancel()
        mainJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // With flatMapLatest, a new locale cancels the running bets flow and emits Loading
            // before subscribing again. For example, if the locale changes mid-load, the old
            // request stops and the screen shows Loading.
            InitService.dataInitFinish
                .flatMapLatest { InitService.localeUpdate }
                .flatMapLatest { locale ->
                    _stateFlow.emit(SportState.Loading)
                    interactor.getBetsFlow(
                        startCategoryLocal,
                        startBetFilterLocal,
                        locale
                    )
                }
                .onEach {
                    _stateFlow.emit(it)

                    // Runs for every non-Loading state, Error included, so sendComplete can be
                    // called many times per subscription.
                    if (it !is SportState.Loading) {
                        InitService.sendComplete()
                    }
                }
                .collect()
        }

        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.Default + exceptionBalanceHandler) {
            interactor.userBalanceData
                .onEach {
                    _userBalance.emit(it)
                }
                .collect()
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

    fun processCmsAction(cmsBanners: GGTopCmsBanners) {
        // Read when the call is made, before launching, so a later tournament change cannot affect
        // this route; it is null when betTournament holds no value.
        val category = betTournament.value?.first

        viewModelScope.launch(dispatcherMatch) {
            _navigateTypeEvent.emit(createRouteFromBanner(cmsBanners, category))
        }
    }

    /**
     * Because the route is held in a StateFlow, it stays until cleared. StateFlow also skips equal
     * values, so the same banner route emits again only after this reset.
     */
    fun clearNavigation() {
        viewModelScope.launch(dispatcherMatch) {
            _navigateTypeEvent.emit(null)
        }
    }

    /**
     * Takes effect only on the next refreshAll; the bets flow already running keeps the values it
     * was built with.
     */
    fun clearDeepLinkParameters() {
        startCategoryLocal = null
        startBetFilterLocal = null
    }

    fun refreshData(isSplashScreenOpen: Boolean) {
        refreshAll()

        if (isSplashScreenOpen) {
            // dispatcherMatch already contains exceptionHandler, and adding it again only replaces
            // that context element.
            viewModelScope.launch(dispatcherMatch + exceptionHandler) {
                initService.startInitData()
            }
        }
    }

    companion object {
        private const val TIME_PERIOD_UPDATE_DATA = 60_000L
        private val TAG = BetsViewModel::class.simpleName
    }
}
