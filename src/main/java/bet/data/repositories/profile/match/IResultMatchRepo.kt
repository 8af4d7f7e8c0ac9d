/*
 * Declares the data contract for finished-match results: result categories, paged result events
 * filtered by sport and tournaments, favorite changes with a live favorites stream, and the user's
 * odd format as a flow.
 */
package bet.data.repositories.profile.match

import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface IResultMatchRepo {
    suspend fun getCategories(): List<BetCategoryEntity>
    /**
     * offset pages through results; the implementation treats an empty sportId as every stored
     * sport.
     */
    suspend fun getEvents(type: EBetFilter, sportId: String, tournaments: List<String>, offset: Int): List<IMatchType>

    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    fun favoriteFlow(): Flow<List<FavoriteEntity>>
    fun getOddFormat(): Flow<OddFormat>
}
