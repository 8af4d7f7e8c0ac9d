/*
 * Presents the preferences flow as a nullable flow of the last-used deposit method.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LastUsedDepositMethodFlow(
    private val flow: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call subscribes to the upstream flow again with a new adapter.
        flow.collect(LastUsedDepositMethodCollector(collector))
    }
}
