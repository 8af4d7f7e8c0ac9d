/*
 * Hand-written map operator: a cold Flow of StateLocale whose pairing work happens in
 * StateLocaleCollector, while this class only connects the source to the downstream.
 */
package bet.data.repositories.init_service

import bet.core.ELanguages
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each language with one fixed user state, and each collection starts a new collection of
 * the source.
 */
internal class StateLocaleFlow(
    internal val source: Flow<ELanguages>,
    internal val service: InitService,
    internal val state: EUserState
) : Flow<InitService.StateLocale> {

    override suspend fun collect(collector: FlowCollector<InitService.StateLocale>) {
        // Nothing is buffered; the call returns when the source completes or throws, and an
        // exception from downstream propagates up through the source.
        source.collect(StateLocaleCollector(collector, service, state))
    }
}
