/*
 * Declares the betting data contract. One-shot suspend calls load categories, top tournaments and
 * paged events, and edit favorites and the odd selection. Flow methods stream favorites, selected
 * odds, match updates, language and odd format.
 */
package bet.vulkan.data.repositories.sport

import bet.core.ECountry
import bet.core.ELanguages
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.model.caregories.GGTopTournament
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface IBetsRepo {
    suspend fun getCategories(country: ECountry): FilterData
    suspend fun getTopTournament(): List<GGTopTournament>
    /**
     * Returns one page of events, starting at offset, for the given filter type, sport and
     * tournament ids.
     */
    suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        tournaments: List<String>,
        offset: Int,
    ): List<IMatchType>
    suspend fun getBetTournament(): Pair<String, Boolean>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addOdd(odd: ActionOddWrapper)
    fun getFavoriteFlow(): Flow<List<FavoriteEntity>>
    /**
     * Emissions may be null, so collectors must handle null as well as an empty list.
     */
    fun getOddsSelectorFlow(): Flow<List<BetEntity>?>
    fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData>
    /**
     * The Flow itself is nullable, so callers check it before collecting.
     */
    fun getAppLAnguage(): Flow<ELanguages>?
    fun getOddFormat(): Flow<OddFormat>
}
