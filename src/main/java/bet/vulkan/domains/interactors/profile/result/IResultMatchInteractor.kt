package bet.vulkan.domains.interactors.profile.result

import bet.vulkan.ui.state.SportState
import data.enums.EFavoriteType
import kotlinx.coroutines.flow.Flow

/**
 * Interactor for match results: category selection, favorites, paging by offset and a flow of
 * sport state.
 */
interface IResultMatchInteractor {
    /**
     * Set category
     */
    suspend fun setCategory(categoryId: String)

    /**
     * Add to favorite
     */
    suspend fun addToFavorite(id: String, status: EFavoriteType)

    /**
     * Remove from favorite
     */
    suspend fun removeFromFavorite(id: String)

    /**
     * Next load
     */
    suspend fun nextLoad(offset: Int)

    /**
     * Get bets flow
     */
    suspend fun getBetsFlow(): Flow<SportState>
}
