/*
 * Wraps each value from a flow into a locale state tagged with a fixed user state, then passes it
 * downstream.
 */
package bet.vulkan.data.repositories.init_service

import bet.core.ELanguages
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.FlowCollector
import bet.data.repositories.init_service.InitService

internal class LocaleStateCollector<T>(
    private val collector: FlowCollector<InitService.StateLocale>,
    private val service: InitService,
    private val state: EUserState
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to ELanguages throws during emit if a value has another type or is null.
        collector.emit(service.StateLocale(state, value as ELanguages))
    }

}
