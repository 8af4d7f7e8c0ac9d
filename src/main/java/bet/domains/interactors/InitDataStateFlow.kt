/*
 * Maps each AuthStateData from the upstream flow to its currentState, giving a cold flow of
 * EUserState values.
 */
package bet.domains.interactors

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Преобразует AuthStateData в EUserState — источник для flatMapLatest. */
internal class InitDataStateFlow(
    private val upstream: Flow<AuthStateData>
) : Flow<EUserState> {
    override suspend fun collect(collector: FlowCollector<EUserState>) {
        upstream.collect {
            // Every currentState is emitted, repeats included, with no deduplication here.
            collector.emit(it.currentState)
        }
    }
}
