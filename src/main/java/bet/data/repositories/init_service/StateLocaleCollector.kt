/*
 * Downstream half of StateLocaleFlow: it receives languages from the source flow and forwards each
 * one to the wrapped collector, wrapped in an InitService.StateLocale.
 */
package bet.data.repositories.init_service

import bet.core.ELanguages
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.FlowCollector

// Pairs every emitted language with the fixed user state.
internal class StateLocaleCollector(
    internal val collector: FlowCollector<InitService.StateLocale>,
    internal val service: InitService,
    internal val state: EUserState
) : FlowCollector<ELanguages> {

    /**
     * The user state stays fixed for this collector's lifetime, so only the language varies
     * between emissions.
     */
    override suspend fun emit(value: ELanguages) {
        // The pair is built through the service instance, with the state captured at construction.
        val stateLocale = service.StateLocale(state, value)
        // emit suspends until downstream has handled the value, so a slow downstream holds back
        // the language source.
        collector.emit(stateLocale)
    }
}
