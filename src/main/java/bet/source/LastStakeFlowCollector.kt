/*
 * Reads the last stake from each snapshot and forwards it.
 */
package bet.source

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LastStakeFlowCollector(private val collector: FlowCollector<Double>) :
    FlowCollector<Preferences> {

    /**
     * A missing value emits 0.0, so downstream never sees null.
     */
    override suspend fun emit(preference: Preferences) =
        collector.emit(preference[DataStoreRepo.LAST_STAKE_VALUE] ?: 0.0)
}
