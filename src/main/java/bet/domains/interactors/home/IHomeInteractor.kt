/*
 * Contract for the home screen logic: seven factory methods each return a Flow of one HomeContract
 * state, and suspend methods cover one-shot actions such as clicking odds and adding or removing
 * favorites.
 */
package bet.domains.interactors.home

import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.Flow

interface IHomeInteractor {

    fun createTopBannerState(): Flow<HomeContract.TopBannerState>
    fun createPopularCasinoGamesState(): Flow<HomeContract.PopularCasinoGamesState>
    fun createCasinoCollectionsState(): Flow<HomeContract.CasinoCollectionsState>
    fun createRecentlyWonState(): Flow<HomeContract.RecentlyWonState>
    fun createEuroGreetingMessageState(): Flow<HomeContract.EuroGreetingMessageState>
    fun createTopMatchesState(): Flow<HomeContract.TopMatchesState>
    fun createTopTournamentsState(): Flow<HomeContract.TopTournamentsState>

    /**
     * Nullable, so callers must handle a missing result, not only an empty pair.
     */
    suspend fun getBetTournament(): Pair<String, Boolean>?
    suspend fun clickOdd(odd: ActionOddWrapper)
    suspend fun addMatchToFavorites(id: String, status: EFavoriteType)
    suspend fun removeMatchFromFavorite(id: String)
    /**
     * Nullable Int, so callers must treat null as "no count", which differs from zero.
     */
    suspend fun getTopTournamentEventsCount(tournamentId: String): Int?
}
