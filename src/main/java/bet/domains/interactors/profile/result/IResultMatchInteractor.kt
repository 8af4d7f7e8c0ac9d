/*
 * Declares suspending operations for a results list: a flow of SportState, category selection,
 * offset-based paging, and adding or removing favorites.
 */
package bet.domains.interactors.profile.result

import bet.core_models.favorite.EFavoriteType
import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow

interface IResultMatchInteractor {
    suspend fun getBetsFlow(): Flow<SportState>
    suspend fun setCategory(categoryId: String)
    suspend fun nextLoad(offset: Int)
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
}
