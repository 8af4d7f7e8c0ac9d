/*
 * Reads the payout message flag from each preferences snapshot and forwards it downstream.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PayoutMessageFlowCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key counts as false, so the message is not shown.
        val isShown = value[DataStoreRepo.PAYOUT_INFORMATION_MESSAGE] ?: false
        collector.emit(isShown)
    }

}
