/*
 * Exposes a Preferences flow as a Boolean flow; collecting it collects upstream through
 * CasinoQuestsEnableMapCollector, with one value per snapshot and repeats not filtered.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CasinoQuestsEnableMapFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CasinoQuestsEnableMapCollector(collector))
    }

}
