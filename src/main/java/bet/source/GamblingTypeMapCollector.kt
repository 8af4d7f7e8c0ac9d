package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GamblingTypeMapCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {

    // Emits the stored value as is, null when it was never set
    override suspend fun emit(state: Preferences) {
        // Unlike the sibling collectors, no default is applied, so null passes straight through.
        collector.emit(state[DataStoreRepo.IS_CASINO_MENU])
    }

}
