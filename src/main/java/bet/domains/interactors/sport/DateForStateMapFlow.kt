/*
 * Presents an untyped flow as a Flow of DateForState by wrapping each downstream collector in
 * DateForStateMapCollector.
 */
package bet.domains.interactors.sport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DateForStateMapFlow(private val source: Flow<Any?>) :
    Flow<BetsInteractor.DateForState> {
    /**
     * Nothing is collected until a caller collects this flow.
     */
    override suspend fun collect(collector: FlowCollector<BetsInteractor.DateForState>) =
        source.collect(DateForStateMapCollector(collector))
}
