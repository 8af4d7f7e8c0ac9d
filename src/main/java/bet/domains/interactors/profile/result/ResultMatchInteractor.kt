/*
 * Builds a paged, favorite-aware stream of match results for one selected category. getBetsFlow
 * combines the selected category, the categories fetched once from the repo and the odds format,
 * and each change restarts getMatchFlow, which sets the shared paging offset back to 0. Each
 * offset sent through nextLoad fetches a page, which is merged into the list built so far and
 * mapped to SportState.Data. That state is then sent again whenever the favorite list changes.
 * Loading comes first and caught errors become SportState.Error.
 */
package bet.domains.interactors.profile.result

import bet.core.enums.EBetFilter
import bet.core.errors.processErrorAsFormatted
import bet.core_models.OddFormat
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.repositories.profile.match.IResultMatchRepo
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.match.collapseMatchByTournament
import bet.room.dao.SportDao
import bet.ui.state.SportState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.*

class ResultMatchInteractor(
    private val repo: IResultMatchRepo,
    private val sportDao: SportDao
) : IResultMatchInteractor {
    // A StateFlow, so combine emits at once and setCategory restarts the match flow; setting the
    // same id again emits nothing.
    private val categorySelect = MutableStateFlow("")
    // Shared by nextLoad and getMatchFlow; each new selection resets it to 0.
    private val pagingOffset = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getBetsFlow(): Flow<SportState> {
        // Runs before the flow is built, so a failure here is thrown by getBetsFlow itself and is
        // not caught by the catch below.
        val category = repo.getCategories()
        return combine(
            categorySelect,
            flowOf(category),
            repo.getOddFormat(),
        ) { categorySelect, category, oddsFormat ->
            DateForState(
                categorySelected = categorySelect,
                category = category,
                format = oddsFormat
            )
        }.transformLatest {
            // transformLatest cancels the previous category's match flow when the selection
            // changes.
            emitAll(getMatchFlow(data = it))
        }.map { it as SportState }
            .onStart { emit(SportState.Loading) }
            .catch { emit(SportState.Error(it.processErrorAsFormatted())) }
            .cancellable()
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }

    override suspend fun setCategory(categoryId: String) {
        categorySelect.emit(categoryId)
    }

    override suspend fun nextLoad(offset: Int) {
        // Requests the page after the given one; nextLoad(2) sets offset 3. Repeating the same
        // offset does not refetch, since StateFlow drops equal values.
        pagingOffset.emit(offset + 1)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private suspend fun getMatchFlow(data: DateForState): Flow<SportState.Data> {
        // Paging starts over for every new category/format selection
        pagingOffset.emit(0)
        return pagingOffset
            .transformLatest {
                // A newer offset cancels a page request that is still running.
                val result = repo.getEvents(EBetFilter.ALL, data.categorySelected, listOf(), it)
                emit(MatchWithOffset(matches = result))
            }
            .scan(MatchWithOffset()) { accumulator, value ->
                val matches = (accumulator.matches + value.matches).distinctBy { it.getItemId() }
                MatchWithOffset(
                    matches = matches,
                    pagingStatus = if (value.matches.isEmpty()) {
                        EStatusPagination.COMPLETE
                    } else {
                        EStatusPagination.NEXT
                    }
                )
            }
            .filter {
                // Drops the LOADING seed from scan, so no empty Data is shown before the first
                // page arrives.
                it.pagingStatus != EStatusPagination.LOADING
            }
            .map {
                SportState.Data(
                    categories = data.category,
                    events = it.matches.collapseMatchByTournament(),
                    paginationState = it.pagingStatus,
                    selectedItemId = data.categorySelected,
                    banners = listOf(),
                    scrollKey = data.categorySelected,
                    filter = EBetFilter.ALL,
                    sportList = sportDao.getAllItems(),
                    isHaveOdds = false,
                    oddFormat = data.format,
                )
            }.transformLatest { state ->
                emitAll(
                    repo.favoriteFlow()
                        .map { list ->
                            state.copy(
                                events = state.events.applyFavorite(list)
                            )
                        }
                )
            }
    }

    private data class DateForState(
        val categorySelected: String,
        val format: OddFormat,
        val category: List<BetCategoryEntity>
    )

    private data class MatchWithOffset(
        val matches: List<IMatchMarker> = listOf(),
        val pagingStatus: EStatusPagination = EStatusPagination.LOADING
    )
}
