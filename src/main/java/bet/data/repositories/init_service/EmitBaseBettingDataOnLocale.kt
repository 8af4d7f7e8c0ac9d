/*
 * Switches a flow of Any to the base betting data of each StateLocale by delegating to
 * InitService.initBaseBettingData with the given value.
 */
package bet.data.repositories.init_service

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class EmitBaseBettingDataOnLocale(private val service: InitService) {
    
    suspend operator fun invoke(collector: FlowCollector<Any>, value: InitService.StateLocale) {
        // This forwards everything from initBaseBettingData for this state and locale until the
        // flow completes or the call is cancelled.
        collector.emitAll(service.initBaseBettingData(value))
    }
}
