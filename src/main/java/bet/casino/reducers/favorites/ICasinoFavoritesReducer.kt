/*
 * Declares suspend operations that stream favorites screen state, change one game's favorite flag,
 * and request more items by slug.
 */
package bet.casino.reducers.favorites

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.favorites.CasinoFavoriteState

import kotlinx.coroutines.flow.Flow

interface ICasinoFavoritesReducer {
    suspend fun getFavoritesState(): Flow<CasinoFavoriteState>
    suspend fun changeFavoriteState(game: ICasinoGameMarker?)
    suspend fun loadMore(slug: String?)
}
