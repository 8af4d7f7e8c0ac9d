/*
 * Adapts a flow of nullable strings into biometric data, converting each value only while a
 * collector is collecting.
 */
package bet.vulkan.data.repositories

import data.model.BiometricData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricDataFlow(private val upstream: Flow<String?>) : Flow<BiometricData?> {
    override suspend fun collect(collector: FlowCollector<BiometricData?>) {
        upstream.collect(BiometricDataCollector(collector))
    }
}
