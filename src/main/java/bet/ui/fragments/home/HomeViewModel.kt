/*
 * Drives the home screen by merging several interactor streams into one shared State and turning
 * user events into interactor calls or one-shot navigation Effects. On construction, seven
 * collectors start, and each copies its emissions into a single field of the State through
 * setState. handleEvent is the single entry point for UI events and delegates to the home or
 * verification interactor or emits an Effect. The tournament stream is enriched with
 * per-tournament event counts, fetched concurrently, before it is published. Errors are logged to
 * Crashlytics and shown as an error process state.
 */
package bet.ui.fragments.home

import androidx.lifecycle.viewModelScope
import bet.core.base.ViewModelMVI
import bet.core.errors.processErrorAsFormatted
import bet.core.route.createRouteFromBanner
import bet.core.route.createRouteFromSlider
import bet.core.route.createRouteFromSliderButton
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopCmsBanners
import bet.domains.interactors.home.IHomeInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.fragments.home.HomeContract.Effect
import bet.ui.fragments.home.HomeContract.Effect.OpenBannerNavigation
import bet.ui.fragments.home.HomeContract.Effect.OpenBetsPromotionsScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenBetsScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenCasinoGameScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenCasinoPromotionsScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenCasinoScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenCollectionsScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenDetailMatchScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenGamesCollectionsScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenGreetingsBanner
import bet.ui.fragments.home.HomeContract.Effect.OpenTeamSelectionScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenTopTournamentScreen
import bet.ui.fragments.home.HomeContract.Effect.OpenTournamentScreen
import bet.ui.fragments.home.HomeContract.Events
import bet.ui.fragments.home.HomeContract.Events.ClickOdd
import bet.ui.fragments.home.HomeContract.Events.CloseVerificationMessage
import bet.ui.fragments.home.HomeContract.Events.CMSBannerClicked
import bet.ui.fragments.home.HomeContract.Events.EuroParticipateClicked
import bet.ui.fragments.home.HomeContract.Events.OnBetsBlockClicked
import bet.ui.fragments.home.HomeContract.Events.OnBetsPromotionsBlockClicked
import bet.ui.fragments.home.HomeContract.Events.OnCasinoBlockClicked
import bet.ui.fragments.home.HomeContract.Events.OnCasinoPromotionsBlockClicked
import bet.ui.fragments.home.HomeContract.Events.OpenBets
import bet.ui.fragments.home.HomeContract.Events.OpenCasinoGame
import bet.ui.fragments.home.HomeContract.Events.OpenCollections
import bet.ui.fragments.home.HomeContract.Events.OpenDetailMatch
import bet.ui.fragments.home.HomeContract.Events.OpenGamesCollections
import bet.ui.fragments.home.HomeContract.Events.OpenPopularCasinoGames
import bet.ui.fragments.home.HomeContract.Events.OpenTopTournament
import bet.ui.fragments.home.HomeContract.Events.OpenTournament
import bet.ui.fragments.home.HomeContract.Events.ShowEuroGreetingsBanner
import bet.ui.fragments.home.HomeContract.ProcessState
import bet.ui.fragments.home.HomeContract.State
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class HomeViewModel(
    private val interactor: IHomeInteractor,
    private val verificationInteractor: IKycVerificationMessageInteractor,
) : ViewModelMVI<State, Events, Effect>() {

    /**
     * All seven state subscriptions start as soon as the view model is built, so screen fields
     * fill in independently as each source emits, before any event is handled.
     */
    init {
        createMatchesState()
        createCasinoGamesState()
        createBannersState()
        createCasinoCollectionsState()
        createTopTournamentsState()
        createRecentlyWonState()
        createEuroGreetingMessageState()
    }

    /**
     * Starts from State.initState(); every field is later replaced only by its own collector or by
     * the banner-slug caching in handleEvent.
     */
    override fun createInitialState(): State = State.initState()

    /**
     * Logs the message glued directly to the class name with no separator, so a message "Timeout"
     * is logged as "HomeViewModelTimeout". It then records the full exception and switches the
     * screen to an error process state.
     */
    override fun processError(exception: Throwable) {
        FirebaseCrashlytics.getInstance().run {
            log("HomeViewModel${exception.message}")
            recordException(exception)
        }
        // The error state is published from a coroutine in viewModelScope, so nothing is published
        // if that scope has already been cancelled.
        viewModelScope.launch {
            setState {
                copy(
                    processState = ProcessState.Error(
                        processErrorAsFormatted(exception)
                    )
                )
            }
        }
    }

    /**
     * Each event either calls an interactor (closing the verification message, clicking an odd,
     * changing favorites) or emits an Effect. Events not listed fall into the empty else branch
     * and are ignored.
     */
    override suspend fun handleEvent(event: Events) {
        when (event) {
            is CloseVerificationMessage -> {
                verificationInteractor.closeMessageForCurrentUser()
            }
            is OnBetsBlockClicked -> {
                // Both OnBetsBlockClicked and OpenBets lead to the same OpenBetsScreen effect.
                setEffect { OpenBetsScreen }
            }
            is OnBetsPromotionsBlockClicked -> {
                setEffect { OpenBetsPromotionsScreen }
            }
            is OnCasinoBlockClicked -> {
                // The flag separates the general casino block (false) from the popular-games entry
                // (true) that opens the same screen.
                setEffect { OpenCasinoScreen(false) }
            }
            is OpenPopularCasinoGames -> {
                setEffect { OpenCasinoScreen(true) }
            }
            is OnCasinoPromotionsBlockClicked -> {
                setEffect { OpenCasinoPromotionsScreen }
            }
            is OpenCasinoGame -> {
                setEffect { OpenCasinoGameScreen(event.game) }
            }
            is ClickOdd -> {
                interactor.clickOdd(event.odd)
            }
            is Events.AddMatchToFavorite -> {
                interactor.addMatchToFavorites(event.id, event.status)
            }
            is Events.RemoveMatchFromFavorite -> {
                interactor.removeMatchFromFavorite(event.id)
            }
            is OpenBets -> {
                setEffect { OpenBetsScreen }
            }
            is OpenDetailMatch -> {
                setEffect { OpenDetailMatchScreen(event.match) }
            }
            is OpenTournament -> {
                setEffect { OpenTournamentScreen(event.tournamentSlug) }
            }
            is OpenTopTournament -> {
                setEffect { OpenTopTournamentScreen }
            }
            is OpenCollections -> {
                setEffect { OpenCollectionsScreen }
            }
            is OpenGamesCollections -> {
                setEffect { OpenGamesCollectionsScreen(event.collection) }
            }
            is CMSBannerClicked -> {
                // Resolves the tournament slug that banner routes need. A slug cached in
                // topBannerState wins; otherwise the interactor is asked, and the first element of
                // its pair is used. If the interactor returns null, slug stays null.
                val betTournamentSlug = currentState.topBannerState.betTournamentSlug
                val slug = betTournamentSlug ?: interactor.getBetTournament()?.first
                // Caches the slug looked up on the first click, so a later click reuses it instead
                // of asking the interactor again. For example, a lookup yielding "euro" is stored,
                // and the next click reads it from state. Because createBannersState replaces
                // topBannerState wholesale, a new banner emission drops this cached value.
                if (betTournamentSlug == null) {
                    setState {
                        copy(
                            topBannerState = currentState.topBannerState.copy(betTournamentSlug = slug)
                        )
                    }
                }
                // GGTopCmsBanners and CmsSlider each build their own route, and a slider picks its
                // button route or its body route from isButton. Any other payload, or a null
                // route, ends handling with no effect.
                val navRoute = when (val payload = event.banner) {
                    is GGTopCmsBanners -> payload.createRouteFromBanner(slug)
                    is CmsSlider -> {
                        if (event.isButton) {
                            payload.createRouteFromSliderButton(slug)
                        } else {
                            payload.createRouteFromSlider(slug)
                        }
                    }
                    else -> null
                } ?: return
                setEffect { OpenBannerNavigation(navRoute) }
            }
            // These two events are matched by equality rather than by type, so they must be
            // singleton objects.
            EuroParticipateClicked -> {
                setEffect { OpenTeamSelectionScreen }
            }
            ShowEuroGreetingsBanner -> {
                setEffect { OpenGreetingsBanner }
            }
            else -> {}
        }
    }

    /**
     * Each collector below follows the same pattern: every emission replaces exactly one State
     * field through copy, leaving the fields owned by other collectors untouched.
     */
    private fun createMatchesState() {
        launchOnIO {
            interactor.createTopMatchesState().collect { topMatches ->
                setState {
                    copy(topMatches = topMatches)
                }
            }
        }
    }

    private fun createCasinoGamesState() {
        launchOnIO {
            interactor.createPopularCasinoGamesState().collect { popularGames ->
                setState {
                    copy(popularCasinoGames = popularGames)
                }
            }
        }
    }

    private fun createBannersState() {
        launchOnIO {
            interactor.createTopBannerState().collect { banners ->
                setState {
                    copy(topBannerState = banners)
                }
            }
        }
    }

    private fun createCasinoCollectionsState() {
        launchOnIO {
            interactor.createCasinoCollectionsState().collect { collections ->
                setState {
                    copy(casinoCollectionsState = collections)
                }
            }
        }
    }

    private fun createTopTournamentsState() {
        // The inner launch calls are children of this coroutine, because the collect lambda runs
        // inside its CoroutineScope.
        viewModelScope.launch(createIOJob()) {
            interactor.createTopTournamentsState().collect { tournaments ->
                val updatedTournaments = tournaments.tournaments.toTypedArray()
                // Loads the event count of every tournament in parallel before publishing the state
                tournaments.tournaments.mapIndexed { index, tournament ->
                    launch {
                        // A null count leaves the original tournament in that slot. Each child
                        // writes only its own index, so concurrent writes never share a slot. For
                        // example, with three tournaments where only the second count is null,
                        // indices 0 and 2 get new counts and index 1 stays as it was.
                        interactor.getTopTournamentEventsCount(tournament.id)?.let {
                            updatedTournaments[index] = tournament.copy(count = it)
                        }
                    }
                }.joinAll()
                // Only the list inside the tournaments wrapper is replaced, so its other fields
                // pass through unchanged.
                setState {
                    copy(topTournaments = tournaments.copy(tournaments = updatedTournaments.toList()))
                }
            }
        }
    }

    private fun createRecentlyWonState() {
        launchOnIO {
            interactor.createRecentlyWonState().collect { recentlyWon ->
                setState {
                    copy(recentlyWon = recentlyWon)
                }
            }
        }
    }

    /**
     * The collected value is stored as-is. Showing the greeting banner is a separate step,
     * triggered by ShowEuroGreetingsBanner through an effect.
     */
    private fun createEuroGreetingMessageState() {
        launchOnIO {
            interactor.createEuroGreetingMessageState().collect { state ->
                setState {
                    copy(euroGreetingMessageState = state)
                }
            }
        }
    }
}
