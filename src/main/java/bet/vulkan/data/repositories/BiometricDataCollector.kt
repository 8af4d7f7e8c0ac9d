/*
 * Converts each nullable JSON string into biometric data with fromJsonToBiometric and emits the
 * result, which may be null, downstream.
 */
package bet.vulkan.data.repositories

import data.model.BiometricData
import data.model.fromJsonToBiometric
import kotlinx.coroutines.flow.FlowCollector

class BiometricDataCollector(private val collector: FlowCollector<BiometricData?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value.fromJsonToBiometric())
    }
}
