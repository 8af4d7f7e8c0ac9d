/*
 * Wraps a collector of BiometricData so that each JSON string it receives is parsed by
 * fromJsonToBiometric before being passed on.
 */
package bet.source

import bet.core_models.auth.BiometricData
import bet.core_models.auth.fromJsonToBiometric
import kotlinx.coroutines.flow.FlowCollector

class BiometricDataMapCollector(
    private val collector: FlowCollector<BiometricData?>
) : FlowCollector<String> {

    override suspend fun emit(state: String) {
        collector.emit(state.fromJsonToBiometric())
    }

}
