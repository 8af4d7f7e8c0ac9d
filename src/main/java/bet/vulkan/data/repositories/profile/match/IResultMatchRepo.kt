/*
 * Contract for loading result categories and result matches page by page, adding or removing
 * favorites by id, and observing favorites and the odds display format.
 */
package bet.vulkan.data.repositories.profile.match

import bet.core_models.categories.BetCategoryEntity
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.model.mathes.IMatchType
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface IResultMatchRepo {
    suspend fun getCategories(): List<BetCategoryEntity>
    suspend fun getEvents(type: EBetFilter, sportId: String, tournaments: List<String>, offset: Int): List<IMatchType>
    suspend fun addToFavorite(id:String, status: EFavoriteType)
    suspend fun removeFromFavorite(id:String)
    /**
     * Favorites and odd format are returned as streams rather than suspend calls, so callers keep
     * receiving later changes.
     */
    fun favoriteFlow(): Flow<List<FavoriteEntity>>
    fun getOddFormat(): Flow<OddFormat>
}
