/*
 * Emits exactly one SportState.Data per call, joining the page's matches and paging status with
 * categories, banners, selection, type and odd format taken from data.
 */
package bet.vulkan.domains.interactors.sport

import bet.domains.interactors.sport.BetsInteractor.DateForState.Data
import bet.domains.interactors.sport.BetsInteractor.MatchWithOffset
import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.sport.BetsInteractor

internal suspend inline fun MatchesFlowDataInner(
    collector: FlowCollector<SportState.Data>,
    value: MatchWithOffset,
    data: Data,
    betsInteractor: BetsInteractor,
) {
    // sportDao.getAllItems() is queried on every emission, so each page carries the sports stored
    // at that moment, and type is passed both as its string and as itself.
    collector.emit(
        SportState.Data(
            data.category.categories,
            value.matches,
            value.pagingStatus,
            data.type.toString(),
            data.banners,
            data.categorySelected,
            data.type,
            betsInteractor.sportDao.getAllItems(),
            false,
            data.oddFormat
        )
    )
}
