/*
 * A one-shot flow that loads a tournament list for the selected category and emits it as a single
 * sport state with pagination marked complete. The loading path is chosen from the selected
 * category id. The country selection and the user's country reach the loader only on the
 * non-esport path.
 */
package bet.domains.interactors.sport

import bet.core.ECountry
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TournamentListByTypeFlow(
    private val data: BetsInteractor.DateForState.Data,
    private val interactor: BetsInteractor,
    private val countrySelected: List<String>,
    private val userCountry: ECountry,
) : Flow<SportState.Data> {

    override suspend fun collect(collector: FlowCollector<SportState.Data>) {
        val master = when {
            // Substring match: any selected id that contains "esport" anywhere takes the cyber
            // path, whatever its prefix or suffix.
            data.categorySelected.contains("esport") -> {
                interactor.getTournamentForCyberSport(data)
            }

            else -> {
                // Every other category goes through the sport loader, which also receives the
                // country filters.
                interactor.getTournamentForSport(
                    data,
                    countrySelected,
                    userCountry
                )
            }
        }

        // Emitted once per collect; the tournament loaders and the DAO run again on each new
        // collection.
        collector.emit(
            SportState.Data(
                categories = data.category.categories,
                events = master,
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
