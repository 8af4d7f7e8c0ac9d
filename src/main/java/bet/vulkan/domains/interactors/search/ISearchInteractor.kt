/*
 * Defines the search feature's contract. Searching and paging take a search key or offset and
 * return a new SearchState. Favorites and odd actions are suspend side effects. Two subscriptions
 * read state through a getter and deliver results through a callback.
 */
package bet.vulkan.domains.interactors.search

import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.ui.state.SearchState

import data.enums.EFavoriteType
import data.enums.OddFormat

import kotlinx.coroutines.flow.Flow

interface ISearchInteractor {

    fun getOddFormatFlow(): Flow<OddFormat>

    fun isNewSearch(searchKey: String, state: SearchState): Boolean

    suspend fun searchData(searchKey: String, oddFormat: OddFormat): SearchState

    suspend fun paginationData(offset: Int, state: SearchState): SearchState

    suspend fun actionOdd(odd: ActionOddWrapper)

    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)

    /**
     * State arrives as a suspend getter rather than a snapshot, so the implementation can fetch it
     * again each time an update is delivered.
     */
    suspend fun subscribeUpdate(state: suspend () -> SearchState, update: suspend (SearchState) -> Unit)

    suspend fun subscribeDataBaseUpdate(state: suspend () -> SearchState, update: suspend (SearchState) -> Unit)
}
