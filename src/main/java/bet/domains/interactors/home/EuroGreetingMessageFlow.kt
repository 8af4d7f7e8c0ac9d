/*
 * Adapts a language flow into a greeting message state flow: collecting it collects the source and
 * routes each language through the map collector, which emits one state per language.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EuroGreetingMessageFlow(
    private val sourceFlow: Flow<ELanguages>,
    private val interactor: HomeInteractor,
) : Flow<HomeContract.EuroGreetingMessageState> {

    override suspend fun collect(collector: FlowCollector<HomeContract.EuroGreetingMessageState>) {
        sourceFlow.collect(
            EuroGreetingMessageMapCollector(
                downstream = collector,
                interactor = interactor,
            )
        )
    }
}
