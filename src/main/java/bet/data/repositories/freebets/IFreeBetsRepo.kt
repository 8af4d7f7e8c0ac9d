/*
 * Declares what the free-bet feature needs from its data layer: paged match loading filtered by
 * free-bet conditions, live updates for loaded matches, bet-slip and favorites edits, and display
 * preferences as flows.
 */
package bet.data.repositories.freebets

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.bets.FreebetConditionsFilter
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface IFreeBetsRepo {
    fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData>
    fun getOddsSelectorFlow(): Flow<List<BetEntity>>
    fun getFavoriteFlow(): Flow<List<FavoriteEntity>>
    /**
     * The language is nullable here. The shown implementation returns a non-null flow, which
     * Flow's covariant type allows.
     */
    fun getAppLAnguage(): Flow<ELanguages?>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addOdd(odd: ActionOddWrapper)
    fun getOddFormat(): Flow<OddFormat>
    suspend fun getFilteredEvents(
        offset: Int,
        filter: FreebetConditionsFilter?
    ): List<IMatchType>
}
