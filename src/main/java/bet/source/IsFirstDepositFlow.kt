/*
 * Exposes a preferences flow as a Boolean first-deposit flow by wrapping each downstream
 * collector.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class IsFirstDepositFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One value is emitted per upstream snapshot, with no caching or deduplication.
        flow.collect(IsFirstDepositCollector(collector))
    }

}
