/*
 * Turns each Preferences snapshot into the CASINO_QUESTS flag for the wrapped collector, sending
 * false when the key is unset.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CasinoQuestsEnableMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(state: Preferences) {
        collector.emit(state[DataStoreRepo.CASINO_QUESTS] ?: false)
    }

}
