/*
 * Feeds a casino lobby screen from three flows: lobby state, app language and top banners. Each is
 * filled by a coroutine started in init that collects a flow from the lobby interactor. The lobby
 * state is requested again each time the network state emits, and a failure in a coroutine
 * launched with the shared dispatcher is logged to Crashlytics and turned into an error state.
 * Category, paging, game and favorite actions are forwarded to the interactor in coroutines that
 * return nothing and change no field here.
 */
package bet.casino.screens.lobby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.ILobbyInteractor
import bet.core.ELanguages
import bet.core.errors.processErrorAsFormatted
import bet.core.network.AppNetworkService
import bet.core_models.banners.ITopBannerMarker
import bet.source.IKycVerificationMessageInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LobbyCasinoViewModel(
    private var casinoInteractor: ILobbyInteractor,
    private val startCategory: String?,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
) : ViewModel() {

    private var isApplyFilter: Boolean = false

    private var mainJob: Job? = null

    /**
     * Replay of one gives a screen that subscribes late the latest state at once; the extra buffer
     * leaves room for the error handler's non-suspending tryEmit.
     */
    private val _state = MutableSharedFlow<LobbyCasinoState>(replay = 1, extraBufferCapacity = 2)
    val state: SharedFlow<LobbyCasinoState> = _state.asSharedFlow()

    /**
     * A new subscriber receives up to the last two languages emitted.
     */
    private val _appLanguage = MutableSharedFlow<ELanguages>(replay = 2, extraBufferCapacity = 2)
    val appLanguage: SharedFlow<ELanguages> = _appLanguage.asSharedFlow()

    private val _banners = MutableStateFlow<List<ITopBannerMarker>>(emptyList())
    val banners: StateFlow<List<ITopBannerMarker>> = _banners.asStateFlow()

    /**
     * The handler runs in a non-suspending callback, so it can only use tryEmit on the state flow.
     */
    private val dispatcher = Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("Casino error LobbyCasinoViewModel" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
        _state.tryEmit(LobbyCasinoState.Error(exception.processErrorAsFormatted()))
    }

    init {
        fetchData()
        loadBanners()
        loadAppLanguage()
    }

    private fun loadBanners() {
        viewModelScope.launch(dispatcher) {
            // A MutableStateFlow is itself a collector, so each emitted list replaces the value,
            // and an equal list is not re-emitted.
            casinoInteractor.getCasinoBanners().collect(_banners)
        }
    }

    fun loadAppLanguage() {
        viewModelScope.launch(dispatcher) {
            casinoInteractor.getAppLanguage().collect {
                _appLanguage.emit(it)
            }
        }
    }

    fun closeVerificationMessage() {
        // This launch has no dispatcher or exception handler, so it runs on the scope's main
        // dispatcher and its failures skip the error state.
        viewModelScope.launch() {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    fun fetchData() {
        // Cancelling first keeps a repeated call from leaving two collections writing to the state
        // flow.
        mainJob?.cancel()
        mainJob = viewModelScope.launch(dispatcher) {
            // Each network emission cancels the running lobby flow and starts a new one;
            // getStartCategory is called for each, so only the first load passes the start
            // category and later loads pass null.
            AppNetworkService.networkState.transformLatest {
                emitAll(casinoInteractor.getLobbyState(getStartCategory()))
            }.collect(_state)
        }
    }

    // The start category is applied only on the first lobby load.
    private fun getStartCategory(): String? {
        // The flag lives for the view model's lifetime, so a later fetchData call also gets null;
        // when startCategory is null the flag is never set.
        if (!isApplyFilter && startCategory != null) {
            isApplyFilter = true
            return startCategory
        }
        return null
    }

    fun selectCategory(slug: String) {
        viewModelScope.launch(dispatcher) {
            casinoInteractor.selectNewCategory(slug)
        }
    }

    fun loadNextLobby() {
        viewModelScope.launch(dispatcher) {
            casinoInteractor.loadNextCategory()
        }
    }

    fun loadMore(slug: String) {
        viewModelScope.launch(dispatcher) {
            casinoInteractor.loadMore(slug)
        }
    }

    fun selectGame(gameId: String) {
        viewModelScope.launch(dispatcher) {
            casinoInteractor.selectGame(gameId)
        }
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(dispatcher) {
            casinoInteractor.favoriteClicked(game)
        }
    }
}
