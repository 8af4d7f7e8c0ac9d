/*
 * Runs a search through the repository, turns the results into search screen states and keeps
 * those states current. searchData builds the first Data state, and paginationData merges later
 * pages into it. Both regroup matches by tournament and fall back to an Error state on failure.
 * The two subscribe methods collect repository flows, read the newest state through the supplied
 * lambda on each emission, rewrite its items and pass the copy to the update callback. They only
 * act on a Data state.
 */
package bet.vulkan.domains.interactors.search

import bet.core.changeItem
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.repositories.search.ISearchRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.mappers.applyFavorite
import bet.vulkan.domains.mappers.applyOdds
import bet.vulkan.domains.mappers.match.collapseMatchByTournament
import bet.vulkan.domains.mappers.match.updateMatch
import bet.vulkan.room.dao.SportDao
import bet.vulkan.ui.state.SearchState
import bet.vulkan.utils.mergeList
import data.enums.EFavoriteType
import data.enums.OddFormat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SearchInteractor(
    private val repo: ISearchRepo,
    private val sportDao: SportDao
) : ISearchInteractor {

    /**
     * The first page is always requested at offset 0. An empty first page sets pagination to
     * COMPLETE at once; otherwise it is NEXT.
     */
    override suspend fun searchData(searchKey: String, oddFormat: OddFormat): SearchState {
        return try {
            val request = repo.searchRequest(searchKey, offset = 0)
            val data = request.collapseMatchByTournament()
            SearchState.Data(
                data = data,
                pagination = if (data.isEmpty()) EStatusPagination.COMPLETE else EStatusPagination.NEXT,
                searchKey = searchKey,
                sportItems = sportDao.getAllItems(),
                oddFormat = oddFormat
            )
        } catch (error: Exception) {
            SearchState.Error(error.localizedMessage)
        }
    }

    override suspend fun paginationData(offset: Int, state: SearchState): SearchState {
        // A state that is not Data is returned as is, and no request is made.
        val currentState = state as? SearchState.Data ?: return state
        return try {
            // This requests offset + 1, so a call with offset 2 fetches offset 3.
            val data = repo.searchRequest(
                searchKey = currentState.searchKey,
                offset = offset + 1
            )
            // Old and new items are merged and then regrouped by tournament. Only an empty page
            // ends pagination.
            currentState.copy(
                data = mergeList(currentState.data, data).collapseMatchByTournament(),
                pagination = if (data.isEmpty()) EStatusPagination.COMPLETE else EStatusPagination.NEXT
            )
        } catch (error: CancellationException) {
            state
        } catch (error: Exception) {
            SearchState.Error(error.localizedMessage)
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) = repo.addToFavorite(id, status)

    override suspend fun removeFromFavorite(id: String) = repo.removeFromFavorite(id)

    /**
     * An odd that is already selected is removed; otherwise it is added.
     */
    override suspend fun actionOdd(odd: ActionOddWrapper) = if (odd.isSelected) {
        repo.removeOdd(odd)
    } else {
        repo.addOdd(odd)
    }

    override suspend fun subscribeDataBaseUpdate(state: suspend () -> SearchState, update: suspend (SearchState) -> Unit) {
        // combine emits once both favorites and bet items have emitted, then on each change of
        // either. Both are reapplied to the latest items each time.
        repo.getFavorite().combine(repo.getBetsItems()) { favorites, oddItems ->
            favorites to oddItems
        }.collect { (favorites, oddItems) ->
            val dataState = state.mapStateToDataState() ?: return@collect
            val data = dataState.data
                .applyFavorite(favorites)
                .applyOdds(oddItems)
            update(
                dataState.copy(
                    data = data
                )
            )
        }
    }

    override suspend fun subscribeUpdate(state: suspend () -> SearchState, update: suspend (SearchState) -> Unit) {
        // With no current items there is nothing to subscribe to, so the method returns without
        // collecting.
        val data = state.mapStateToDataState()?.data
        if (data.isNullOrEmpty()) return
        // The match flow is built from the items present at this point. Each incoming match
        // replaces the IMatchType item with the same id in the current list.
        repo.subscribeMatch(data).collect { newMatch ->
            val updateItems = state.mapStateToDataState()?.data?.changeItem(
                predicate = {
                    newMatch.id == it.itemId && it is IMatchType
                },
                change = {
                    it.updateMatch(newMatch)
                }
            )
            val dataState = state.mapStateToDataState()
            if (dataState != null && updateItems != null) {
                update(dataState.copy(data = updateItems))
            }
        }
    }

    override fun isNewSearch(searchKey: String, state: SearchState): Boolean {
        return if (state is SearchState.Data) {
            // True when the key differs from the stored key; any non-Data state counts as true.
            state.searchKey != searchKey
        } else {
            true
        }
    }

    override fun getOddFormatFlow(): Flow<OddFormat> = repo.getOddFormat()

    /**
     * Invokes the state supplier and yields null for any state that is not Data.
     */
    private suspend fun (suspend () -> SearchState).mapStateToDataState() = this() as? SearchState.Data
}
