/*
 * Converts each upstream value into a full SportState.Data. Categories, banners, filter and odd
 * format come from the fixed data; events and pagination come from the emitted value.
 */
package bet.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector

internal class MatchesFlowCollector<T>(
    private val collector: FlowCollector<SportState.Data>,
    private val data: BetsInteractor.DateForState.Data,
    private val interactor: BetsInteractor,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any other value type throws ClassCastException and fails the collection.
        value as BetsInteractor.MatchWithOffset
        collector.emit(
            SportState.Data(
                categories = data.category.categories,
                events = value.matches,
                paginationState = value.pagingStatus,
                scrollKey = data.type.toString(),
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
