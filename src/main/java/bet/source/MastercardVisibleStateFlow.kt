/*
 * Exposes preferences as a non-null Boolean flow of Mastercard visibility, with one value per
 * upstream snapshot.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MastercardVisibleStateFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream errors and cancellation pass through unchanged.
        flow.collect(MastercardVisibleStateCollector(collector))
    }

}
