/*
 * Declares the home screen's UI contract: one immutable State built from per-section states, the
 * Events the view sends in, and the one-off Effects it receives back. Each section pairs its data
 * with its own ProcessState, so sections can load or fail independently, and the screen-level
 * State folds them into a single success flag. Event and Effect names mostly pair up, but nothing
 * here maps one to the other.
 */
package bet.ui.fragments.home

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTheme
import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core.navigation.MessageRoute
import bet.core_models.OddFormat
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.utils.TextFormatterUtil
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.caregories.GGTopTournament
import bet.data.model.mathes.IMatchType

class HomeContract {

    data class State(
        val processState: ProcessState,
        val popularCasinoGames: PopularCasinoGamesState,
        val topMatches: TopMatchesState,
        val topBannerState: TopBannerState,
        val casinoCollectionsState: CasinoCollectionsState,
        val topTournaments: TopTournamentsState,
        val recentlyWon: RecentlyWonState,
        val euroGreetingMessageState: EuroGreetingMessageState,
    ) : UiState {
        /**
         * Computed once in the constructor body, so every copy() recomputes it; it is not a
         * constructor parameter and so takes no part in equals or copy arguments. It ignores the
         * screen-level processState and euroGreetingMessageState, and only Success counts: one
         * section in Loading or Error makes it false.
         */
        val isLoadSuccess: Boolean =
            popularCasinoGames.processState is ProcessState.Success
                    && topMatches.processState is ProcessState.Success
                    && topBannerState.processState is ProcessState.Success
                    && casinoCollectionsState.processState is ProcessState.Success
                    && topTournaments.processState is ProcessState.Success
                    && recentlyWon.processState is ProcessState.Success


        companion object {
            /**
             * Banners, top matches and top tournaments start as Success with empty lists, while
             * popular games, collections, recently won, the greeting banner and the screen start
             * in Loading. isLoadSuccess is therefore false at first and turns true only after
             * popular games, collections and recently won all reach Success.
             */
            fun initState(): State {
                return State(
                    processState = ProcessState.Loading,
                    topBannerState = TopBannerState(
                        processState = ProcessState.Success,
                        banners = listOf(),
                    ),
                    topMatches = TopMatchesState(
                        processState = ProcessState.Success,
                        matches = listOf(),
                        oddFormat = OddFormat.STANDART,
                        scrollState = "",
                        sportList = emptyList(),
                    ),
                    popularCasinoGames = PopularCasinoGamesState(
                        processState = ProcessState.Loading,
                        games = emptyList(),
                    ),
                    euroGreetingMessageState = EuroGreetingMessageState(
                        processState = ProcessState.Loading,
                        showGreetingBanner = false,
                    ),
                    casinoCollectionsState = CasinoCollectionsState(
                        processState = ProcessState.Loading,
                        collections = emptyList()
                    ),
                    topTournaments = TopTournamentsState(
                        processState = ProcessState.Success,
                        tournaments = emptyList()
                    ),
                    recentlyWon = RecentlyWonState(
                        processState = ProcessState.Loading,
                        recentlyWon = emptyList()
                    )
                )
            }
        }
    }

    /**
     * betTournamentSlug defaults to null, which is why initState can omit it.
     */
    data class TopBannerState(
        val processState: ProcessState,
        val banners: List<ITopBannerMarker>,
        val betTournamentSlug: String? = null,
    )

    /**
     * oddFormat and sportList sit next to the matches, so a change of format or sports list
     * replaces this whole section state through copy.
     */
    data class TopMatchesState(
        val processState: ProcessState,
        val matches: List<IMatchMarker>,
        val oddFormat: OddFormat,
        val scrollState: String,
        val sportList: List<SportEntity>,
    )

    data class PopularCasinoGamesState(
        val processState: ProcessState,
        val games: List<CasinoGame>,
    )

    data class CasinoCollectionsState(
        val processState: ProcessState,
        val collections: List<CasinoGameTheme>
    )

    data class TopTournamentsState(
        val processState: ProcessState,
        val tournaments: List<GGTopTournament>
    )

    /**
     * Items are typed as Any, so readers of this list must check each element's type themselves.
     */
    data class RecentlyWonState(
        val processState: ProcessState,
        val recentlyWon: List<Any>
    )

    /**
     * showGreetingBanner starts false in initState, together with a Loading processState.
     */
    data class EuroGreetingMessageState(
        val processState: ProcessState,
        val showGreetingBanner: Boolean,
    )

    /**
     * Loading and Success are singleton objects, so equality and is-checks on them compare the one
     * shared instance. Only Error carries data: the text to show.
     */
    sealed class ProcessState {
        object Loading : ProcessState()
        object Success : ProcessState()
        data class Error(val error: TextFormatterUtil) : ProcessState()
    }

    /**
     * Events without a payload are singleton objects, and events that carry data are data classes,
     * so two events with equal payloads are equal.
     */
    sealed class Events : UiEvent {
        object OpenBets : Events()
        object OpenPopularCasinoGames : Events()

        object OnBetsBlockClicked : Events()
        object OnCasinoBlockClicked : Events()

        object OnBetsPromotionsBlockClicked : Events()
        object OnCasinoPromotionsBlockClicked : Events()

        data class OpenDetailMatch(val match: IMatchType) : Events()
        data class ClickOdd(val odd: ActionOddWrapper) : Events()
        /**
         * isButton defaults to false, so a sender that omits it reports the click as not coming
         * from a button.
         */
        data class CMSBannerClicked(
            val banner: ITopBannerMarker,
            val isButton: Boolean = false
        ) : Events()

        data class OpenCasinoGame(val game: CasinoGame) : Events()
        /**
         * Adding needs an EFavoriteType status, while removal needs only the id.
         */
        data class AddMatchToFavorite(val id: String, val status: EFavoriteType) : Events()
        data class RemoveMatchFromFavorite(val id: String) : Events()
        object ShowEuroGreetingsBanner : Events()
        object EuroParticipateClicked : Events()
        object CloseVerificationMessage: Events()
        data class OpenGamesCollections(val collection: String): Events()

        object OpenCollections : Events()

        object OpenTopTournament : Events()
        data class OpenTournament(val tournamentSlug: String) : Events()
    }

    /**
     * Effects are one-off navigation commands, kept apart from State, so they are not carried
     * along in a State copy.
     */
    sealed class Effect : UiEffect {
        object OpenBetsScreen : Effect()
        /**
         * openPopular defaults to false, so the plain casino screen opens unless a sender asks for
         * the popular view.
         */
        data class OpenCasinoScreen(val openPopular: Boolean = false) : Effect()
        data class OpenBannerNavigation(val messageRoute: MessageRoute) : Effect()
        data class OpenDetailMatchScreen(val match: IMatchType) : Effect()
        data class OpenCasinoGameScreen(val game: CasinoGame) : Effect()
        data class OpenGamesCollectionsScreen(val collection: String): Effect()


        object OpenBetsPromotionsScreen : Effect()
        object OpenCasinoPromotionsScreen : Effect()

        object OpenGreetingsBanner : Effect()

        object OpenTeamSelectionScreen : Effect()

        object OpenCollectionsScreen : Effect()

        object OpenTopTournamentScreen : Effect()
        /**
         * The tournament slug is passed through as given; this type checks neither empty nor
         * unknown values.
         */
        data class OpenTournamentScreen(val tournamentSlug: String) : Effect()
    }
}
