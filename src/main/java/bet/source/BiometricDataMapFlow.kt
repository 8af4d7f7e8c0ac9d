/*
 * Exposes a string flow as a BiometricData flow; each collection collects upstream through
 * BiometricDataMapCollector, which parses every string.
 */
package bet.source

import bet.core_models.auth.BiometricData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricDataMapFlow(
    private val upstream: Flow<String>
) : Flow<BiometricData?> {

    override suspend fun collect(collector: FlowCollector<BiometricData?>) {
        upstream.collect(BiometricDataMapCollector(collector))
    }

}
