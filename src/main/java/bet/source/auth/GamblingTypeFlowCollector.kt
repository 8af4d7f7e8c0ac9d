/*
 * Receives each string from the wrapped flow and emits downstream the EGamblingType that
 * EGamblingType.getFromType gives for it.
 */
package bet.source.auth

import bet.core.enums.EGamblingType
import kotlinx.coroutines.flow.FlowCollector

internal class GamblingTypeFlowCollector(
    private val collector: FlowCollector<EGamblingType>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(EGamblingType.getFromType(value))
    }
}
