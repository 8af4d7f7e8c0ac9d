/*
 * Declares the sport-listing data access: one-shot suspend calls fetch categories, events and top
 * tournaments, while the Flow methods stream odds selections, odd format, language, favorites and
 * match updates.
 */
package bet.data.repositories.sport

import bet.core.ECountry
import bet.core.ELanguages
import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.caregories.GGTopTournament
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface IBetsRepo {


    fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData>

    suspend fun getCategories(country: ECountry): FilterData

    fun getOddsSelectorFlow(): Flow<List<BetEntity>>

    fun getOddFormat(): Flow<OddFormat>

    fun getAppLAnguage(): Flow<ELanguages>

    /**
     * The offset is passed on each call. Results are IMatchType, the type subscribeMatch accepts,
     * so fetched events can be handed to it for updates.
     */
    suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        tournaments: List<String>,
        offset: Int,
    ): List<IMatchType>

    fun getFavoriteFlow(): Flow<List<FavoriteEntity>>

    suspend fun getTopTournament(): List<GGTopTournament>

    /**
     * The result is a nullable Pair, so callers must handle null before reading the String or the
     * Boolean.
     */
    suspend fun getBetTournament(): Pair<String, Boolean>?

    suspend fun removeOdd(odd: ActionOddWrapper)

    suspend fun addOdd(odd: ActionOddWrapper)


    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)

}
