/*
 * Emits one SportState.Data listing tournaments for the selected category, taking category,
 * banners, type and odds format from the prepared data and reading favorites from sportDao.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.ECountry
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector

internal class TournamentListByTypeFlow(
    private val data: BetsInteractor.DateForState.Data,
    private val interactor: BetsInteractor,
    private val countrySelected: List<String>,
    private val userCountry: ECountry
) {

    /**
     * Whether categorySelected contains "esport" picks the source of matches: if so, cyber-sport
     * tournaments are loaded from the data alone; otherwise sport tournaments are loaded with the
     * selected countries and the user's country. Pagination is COMPLETE and greyOutBanner false
     * either way.
     */
    suspend fun collect(collector: FlowCollector<SportState.Data>) {
        collector.emit(
            SportState.Data(
                category = data.category.categories,
                matches = if (data.categorySelected.contains("esport")) interactor.getTournamentForCyberSport(data)
                else interactor.getTournamentForSport(data, countrySelected, userCountry),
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
