/*
 * Adapts a flow of strings into a flow of EGamblingType by collecting the source through a
 * converting collector.
 */
package bet.source.auth

import bet.core.enums.EGamblingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GamblingTypeFlow(
    private val flow: Flow<String>
) : Flow<EGamblingType> {
    override suspend fun collect(collector: FlowCollector<EGamblingType>) {
        flow
            .collect(GamblingTypeFlowCollector(collector))
    }
}
