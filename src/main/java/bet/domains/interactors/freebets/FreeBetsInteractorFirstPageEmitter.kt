/*
 * Implements a suspend function type so that it can serve as a flow builder block; it emits one
 * value and then completes.
 */
package bet.domains.interactors.freebets

import kotlinx.coroutines.flow.FlowCollector

// Starts paging with the first page index
internal class FreeBetsInteractorFirstPageEmitter :
    suspend (FlowCollector<Int>) -> Unit {
    /**
     * Index 0 is the first page requested.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emit(0)
    }
}
