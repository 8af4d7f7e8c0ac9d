/*
 * Declares the search reducer contract: callers observe searchState as a CasinoSearchState flow
 * and drive it through plain input setters plus suspending history, favorite and load-more
 * actions.
 */
package bet.casino.reducers.search

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.search.CasinoSearchState
import bet.casino.screens.search.ECasinoSearchTab

import kotlinx.coroutines.flow.Flow

interface ICasinoSearchReducer {
    val searchState: Flow<CasinoSearchState>
    fun setQuery(query: String)
    fun selectGame(gameId: String)
    fun tabClicked(tab: ECasinoSearchTab)
    fun inputFocusChanged(focus: Boolean)
    /**
     * History, favorite and paging operations suspend, so they must be called from a coroutine.
     */
    suspend fun deleteHistory(history: String)
    suspend fun saveHistory(history: String)
    suspend fun favoriteClicked(game: ICasinoGameMarker)
    suspend fun loadMore(slug: String)
}
