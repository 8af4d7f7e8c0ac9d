/*
 * Emits a single false into the given collector and then returns.
 */
package bet.domains.interactors.freebets

import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorFalseEmitter {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
