/*
 * Wraps an untyped flow so that collecting it yields locale states: LocaleStateCollector pairs
 * each upstream value with the fixed user state.
 */
package bet.vulkan.data.repositories.init_service

import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.data.repositories.init_service.InitService

internal class LocaleStateFlow(
    private val flow: Flow<Any?>,
    private val service: InitService,
    private val state: EUserState
) : Flow<InitService.StateLocale> {
    override suspend fun collect(collector: FlowCollector<InitService.StateLocale>) {
        // Each collect call collects the wrapped flow again, through a new collector.
        flow.collect(LocaleStateCollector(collector, service, state))
    }

}
