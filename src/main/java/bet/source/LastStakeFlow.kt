/*
 * Wraps a preferences flow into a Double flow of the last stake value using
 * LastStakeFlowCollector.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LastStakeFlow(private val flow: Flow<Preferences>) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(LastStakeFlowCollector(collector))
    }
}
