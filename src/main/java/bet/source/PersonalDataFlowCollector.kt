/*
 * Forwards the stored personal data string for each snapshot, emitting null while the key is
 * absent.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PersonalDataFlowCollector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreRepo.PERSONAL_DATA_KEY])
    }

}
