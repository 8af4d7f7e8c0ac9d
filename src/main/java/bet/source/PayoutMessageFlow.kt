/*
 * Exposes whether the payout information message should show, reading the flag from each
 * preferences snapshot through PayoutMessageFlowCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayoutMessageFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(PayoutMessageFlowCollector(collector))

}
