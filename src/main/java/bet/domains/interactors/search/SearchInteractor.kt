/*
 * Turns search-repository results into SearchState values for the search screen and keeps them
 * current. searchData fetches page 0, paginationData adds later pages to an existing Data state,
 * and the two subscribe methods collect repository flows and hand rebuilt states to the caller's
 * update callback. No state is held here; each step re-reads it through the supplied state lambda,
 * so changes made between emissions are seen. Favorite and odd actions go straight to the
 * repository.
 */
package bet.domains.interactors.search

import bet.core.changeItem
import kotlinx.coroutines.flow.filterNotNull
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.IMatchType
import bet.data.repositories.search.ISearchRepo
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.match.updateMatch
import bet.room.dao.SportDao
import bet.ui.state.SearchState
import bet.utils.mergeList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SearchInteractor(
    private val repo: ISearchRepo,
    private val sportDao: SportDao
) : ISearchInteractor {
    override suspend fun searchData(searchKey: String, oddFormat: OddFormat): SearchState {
        return try {
            val result = repo.searchRequest(searchKey, 0).collapseMatchByTournament()
            // An empty first page marks pagination COMPLETE, so no further page request should
            // follow.
            val next = if (result.isEmpty()) {
                EStatusPagination.COMPLETE
            } else {
                EStatusPagination.NEXT
            }
            SearchState.Data(result, next, searchKey, sportDao.getAllItems(), oddFormat)
        } catch (ex: Exception) {
            SearchState.Error(ex.localizedMessage)
        }
    }

    override suspend fun paginationData(offset: Int, state: SearchState): SearchState {
        if (state !is SearchState.Data) return state
        return try {
            // Requests the page after offset: with offset 0 this asks for page 1, the one after
            // the page 0 that searchData fetched.
            val result = repo.searchRequest(state.searchKey, offset + 1)
            val next = if (result.isEmpty()) {
                EStatusPagination.COMPLETE
            } else {
                EStatusPagination.NEXT
            }
            // The merged list is collapsed by tournament again, as in searchData.
            state.copy(
                data = state.data.mergeList(result).collapseMatchByTournament(),
                paginationState = next
            )
        } catch (ex: CancellationException) {
            state
        } catch (ex: Exception) {
            SearchState.Error(ex.localizedMessage)
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // Acts as a toggle: a selected odd is removed and an unselected one is added.
        if (odd.isSelected) {
            repo.removeOdd(odd)
        } else {
            repo.addOdd(odd)
        }
    }

    override suspend fun subscribeDataBaseUpdate(
        state: suspend () -> SearchState,
        update: suspend (SearchState) -> Unit
    ) {

        // combine waits until both flows have emitted, then fires on each later emission of either
        // one with the latest pair.
        combine(repo.getFavorite(), repo.getBetsItems()) { fl, bi ->
            fl to bi
        }.collect { pair ->
            val dataState = mapStateToDataState(state) ?: return@collect
            dataState.copy(
                data = dataState.data.applyFavorite(pair.first).applyOdds(pair.second)
            ).also { update(it) }
        }
    }

    override suspend fun subscribeUpdate(
        state: suspend () -> SearchState,
        update: suspend (SearchState) -> Unit
    ) {
        val matchIds = mapStateToDataState(state)?.data
        // Without a Data state holding matches, no subscription is opened.
        if (matchIds.isNullOrEmpty()) return
        repo.subscribeMatch(matchIds).collect { match ->
            // Replace the matching match entry with its updated version
            val upd = mapStateToDataState(state)?.data?.changeItem(
                { match.id == it.getItemId() && it is IMatchType },
                { it.updateMatch(match) }
            )
            // The state is read again here, and nothing is sent if it is no longer Data.
            mapStateToDataState(state)?.also {
                upd?.let { l -> update(it.copy(data = l)) }
            }
        }
    }

    override fun isNewSearch(searchKey: String, state: SearchState): Boolean {
        // Any state other than Data counts as a new search.
        if (state !is SearchState.Data) return true
        return state.searchKey != searchKey
    }

    /**
     * Null formats from the repository are dropped.
     */
    override fun getOddFormatFlow(): Flow<OddFormat> = repo.getOddFormat().filterNotNull()

    private suspend fun mapStateToDataState(state: suspend () -> SearchState): SearchState.Data? {
        return state() as? SearchState.Data
    }
}
