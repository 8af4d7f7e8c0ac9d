/*
 * Pairs a user state with the app locale: for each EUserState it switches the collector to a
 * stream of StateLocale values built from the shared locale flow.
 */
package bet.data.repositories.init_service

import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class EmitStateLocaleOnUserState(private val service: InitService) {
    
    /**
     * The user state is captured once per call. Only locale changes produce new StateLocale
     * values, and repeated equal locales are skipped.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, state: EUserState) {
        // This returns only when the locale flow completes or this coroutine is cancelled.
        collector.emitAll(
            InitService.localeSharedFlow.distinctUntilChanged().map { locale ->
                service.StateLocale(state = state, locale = locale)
            }
        )
    }
}
