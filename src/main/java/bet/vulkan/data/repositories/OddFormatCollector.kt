/*
 * Maps the stored odd type index to an OddFormat and uses position 0 when the index is unset.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import bet.core_models.OddFormat
import kotlinx.coroutines.flow.FlowCollector
import bet.source.DataStoreRepo

class OddFormatCollector(private val collector: FlowCollector<OddFormat>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An index outside the enum range throws ArrayIndexOutOfBoundsException during collection;
        // there is no getOrNull fallback here.
        collector.emit(
            OddFormat.values()[
                value[DataStoreRepo.ODD_TYPE] ?: 0
            ]
        )
    }
}
