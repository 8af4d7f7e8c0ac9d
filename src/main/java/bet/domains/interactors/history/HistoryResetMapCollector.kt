package bet.domains.interactors.history

import bet.domains.mappers.prepare.BetHistoryPrepare
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Maps each prepared batch to Unit and drops its contents; the value only serves as a reset
 * signal.
 */
internal class HistoryResetMapCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val currentBets: Ref.ObjectRef<List<*>>
) : FlowCollector<BetHistoryPrepare> {

    override suspend fun emit(value: BetHistoryPrepare): Unit {
        value.apply {

            // очищаем список (a new empty list, so a page load in flight sees the reset)
            currentBets.element = ArrayList<Any?>()

            collector.emit(
                Unit
            )
        }
    }
}
