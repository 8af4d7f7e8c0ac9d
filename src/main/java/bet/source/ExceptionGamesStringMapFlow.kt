/*
 * Exposes a Preferences flow as a String flow; collecting it collects upstream through
 * ExceptionGamesStringMapCollector, with one value per snapshot and repeats not filtered.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionGamesStringMapFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ExceptionGamesStringMapCollector(collector))
    }

}
