/*
 * Declares what FreeBetsRepo provides: event pages and live match updates, flows of selected odds,
 * favourites, language and odd format, and suspend writes for favourites and odds.
 */
package bet.vulkan.data.repositories.freebets

import bet.core.ELanguages
import bet.vulkan.data.model.bets.FreebetConditionsFilter
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface IFreeBetsRepo {
    fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData>
    fun getOddsSelectorFlow(): Flow<List<BetEntity>>
    fun getFavoriteFlow(): Flow<List<FavoriteEntity>>
    fun getAppLAnguage(): Flow<ELanguages>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addOdd(odd: ActionOddWrapper)
    fun getOddFormat(): Flow<OddFormat>
    /**
     * Throws when the backend returns no data or reports errors; a null filter applies only the
     * fixed event-status and market-status limits.
     */
    suspend fun getFilteredEvents(offset: Int, filter: FreebetConditionsFilter?): List<IMatchType>
}
