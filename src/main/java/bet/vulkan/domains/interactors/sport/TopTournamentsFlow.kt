/*
 * Emits exactly one SportState.Data for the top tournaments, built from the prepared data plus
 * matches from the repository and favorites read from sportDao.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector

internal class TopTournamentsFlow(private val data: BetsInteractor.DateForState.Data, private val interactor: BetsInteractor) {

    /**
     * Pagination is always COMPLETE and greyOutBanner false here; after the single emit the call
     * returns.
     */
    suspend fun collect(collector: FlowCollector<SportState.Data>) {
        collector.emit(
            SportState.Data(
                category = data.category.categories,
                matches = interactor.repo.getTopTournament(),
                paginationStatus = EStatusPagination.COMPLETE,
                "",
                banners = data.banners,
                categorySelected = data.categorySelected,
                type = data.type,
                favorites = interactor.sportDao.getAllItems(),
                greyOutBanner = false,
                oddFormat = data.oddFormat
            )
        )
    }
}
