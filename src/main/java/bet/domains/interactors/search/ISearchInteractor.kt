package bet.domains.interactors.search

import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.state.SearchState
import kotlinx.coroutines.flow.Flow

interface ISearchInteractor {
    fun getOddFormatFlow(): Flow<OddFormat>
    fun isNewSearch(searchKey: String, state: SearchState): Boolean
    suspend fun searchData(searchKey: String, oddFormat: OddFormat): SearchState
    /**
     * Takes the current state so the next page can be built on top of it, starting at offset.
     */
    suspend fun paginationData(offset: Int, state: SearchState): SearchState
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun actionOdd(odd: ActionOddWrapper)
    /**
     * The state is passed as a suspend function rather than a value, so each call can read the
     * current search state.
     */
    suspend fun subscribeUpdate(state: (suspend () -> SearchState), update: (suspend (SearchState) -> Unit))
    suspend fun subscribeDataBaseUpdate(state: (suspend () -> SearchState), update: (suspend (SearchState) -> Unit))
}
