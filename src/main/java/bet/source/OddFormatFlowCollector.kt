package bet.source

import androidx.datastore.preferences.core.Preferences
import bet.core_models.OddFormat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each preferences snapshot into an odd format, passing one value downstream per upstream
 * emission.
 */
class OddFormatFlowCollector(
    private val collector: FlowCollector<OddFormat>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The stored value is the format's ordinal; the first format is the default.
        val currentOdd = OddFormat.values()[value[DataStoreRepo.ODD_TYPE] ?: 0]
        collector.emit(currentOdd)
    }

}
