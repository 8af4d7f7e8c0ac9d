/*
 * Exposes a Preferences flow as a Long flow; collecting it collects upstream through
 * EmailTimeOutMapCollector, with one value per snapshot and repeats not filtered.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailTimeOutMapFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(EmailTimeOutMapCollector(collector))
    }

}
