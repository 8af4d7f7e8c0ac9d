/*
 * Emits the VISA_VISIBLE flag from each preferences snapshot downstream.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class VisaVisibleCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key is treated as not visible.
        collector.emit(value[DataStoreRepo.VISA_VISIBLE] ?: false)
    }
}
