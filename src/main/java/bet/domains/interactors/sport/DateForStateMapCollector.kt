/*
 * Forwards each upstream value to a DateForState collector after casting it to DateForState.Data.
 */
package bet.domains.interactors.sport

import kotlinx.coroutines.flow.FlowCollector

internal class DateForStateMapCollector<T : Any?>(
    private val collector: FlowCollector<BetsInteractor.DateForState>
) : FlowCollector<T> {
    /**
     * A value that is not DateForState.Data throws ClassCastException here instead of being
     * emitted.
     */
    override suspend fun emit(value: T) = collector.emit(value as BetsInteractor.DateForState.Data)
}
