/*
 * A one-shot flow that emits a single sport state holding the repository's top tournaments, then
 * completes. It reuses categories, banners, selection, filter and odd format from the given data.
 */
package bet.domains.interactors.sport

import bet.ui.state.SportState
import bet.core_ui.listeners.pagining.EStatusPagination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopTournamentsFlow(
    private val data: BetsInteractor.DateForState.Data,
    private val interactor: BetsInteractor,
) : Flow<SportState.Data> {

    override suspend fun collect(collector: FlowCollector<SportState.Data>) {
        // Exactly one emission per collect; the repository and DAO are queried on each collection.
        collector.emit(
            SportState.Data(
                categories = data.category.categories,
                events = interactor.repo.getTopTournament(),
                paginationState = EStatusPagination.COMPLETE,
                scrollKey = "",
                banners = data.banners,
                selectedItemId = data.categorySelected,
                filter = data.type,
                sportList = interactor.sportDao.getAllItems(),
                isHaveOdds = false,
                oddFormat = data.oddFormat
            )
        )
    }
}
