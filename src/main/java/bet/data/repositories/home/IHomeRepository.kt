/*
 * Declares the data operations this package's callers depend on, without any implementation.
 * Suspend functions return one-shot results such as events, sports, banners, casino games and
 * tournament data. The three non-suspend methods return Flows of favorites, bet selections and odd
 * format for callers to observe.
 */
package bet.data.repositories.home

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTheme
import bet.core.ELanguages
import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.caregories.GGTopTournament
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface IHomeRepository {
    suspend fun getHasGreetingMessage(): Boolean

    suspend fun getEvents(type: EBetFilter, sportId: String, offset: Int): List<IMatchType>

    /**
     * Suspends to set up a subscription for the given matches and returns a Flow whose elements
     * may be null, so collectors must handle null emissions.
     */
    suspend fun subscribeMatches(events: List<IMatchMarker>): Flow<GGBaseMatchData?>

    /**
     * The result is nullable, so callers must handle null separately from an empty list.
     */
    suspend fun requestPinnedEvents(): List<IMatchType>?

    suspend fun getSports(): List<SportEntity>?

    suspend fun addOdd(odd: ActionOddWrapper)

    suspend fun removeOdd(odd: ActionOddWrapper)

    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)

    fun getFavoriteFlow(): Flow<List<FavoriteEntity>>

    suspend fun getTopBanners(locale: ELanguages): List<ITopBannerMarker>

    fun getOddsSelectorFlow(): Flow<List<BetEntity>>

    fun getOddFormat(): Flow<OddFormat>

    /**
     * May return null, so callers check it before reading the pair's string and flag.
     */
    suspend fun getBetTournament(): Pair<String, Boolean>?

    suspend fun getPopularCasinoGame(isAuthorized: Boolean): List<CasinoGame>

    suspend fun getTopTournaments(isAuthorized: Boolean): List<GGTopTournament>

    suspend fun getTopTournamentEventsCount(tournamentId: String): Int

    suspend fun getGameThemes(): List<CasinoGameTheme>

    suspend fun getGamesByThemeCount(isAuthorized: Boolean, filterByThemeSlug: String?): Int

    companion object {
        /**
         * Read as IHomeRepository.TOP_MATCHES_SIZE without needing an instance.
         */
        const val TOP_MATCHES_SIZE: Int = 10
    }
}
