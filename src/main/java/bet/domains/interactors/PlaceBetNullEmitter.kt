/*
 * Emits one null string into the given collector, and nothing more.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.FlowCollector

internal class PlaceBetNullEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<String?>,
    ) {
        collector.emit(null)
    }
}
