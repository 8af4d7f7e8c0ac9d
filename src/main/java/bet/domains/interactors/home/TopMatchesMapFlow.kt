/*
 * Adapts a flow of odd formats into a flow of top-matches states: collecting it collects the
 * source, with TopMatchesMapCollector loading a state for each format.
 */
package bet.domains.interactors.home

import bet.core_models.OddFormat
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopMatchesMapFlow(
    private val source: Flow<OddFormat>,
    private val interactor: HomeInteractor,
) : Flow<HomeContract.TopMatchesState> {
    override suspend fun collect(collector: FlowCollector<HomeContract.TopMatchesState>) {
        source.collect(TopMatchesMapCollector(collector, interactor))
    }
}
