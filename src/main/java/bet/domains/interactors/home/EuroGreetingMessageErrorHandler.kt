/*
 * Relays a caught error to a collector as the greeting message error state.
 */
package bet.domains.interactors.home

import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class EuroGreetingMessageErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<HomeContract.EuroGreetingMessageState>,
        e: Throwable
    ) {
        collector.emitAll(
            flow {
                // The inner flow emits exactly one state, so emitAll forwards one value.
                EuroGreetingMessageErrorCollector(e).invoke(this)
            }
        )
    }
}
