/*
 * Pulls the Mastercard visibility flag out of each preferences snapshot.
 */
package bet.source

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MastercardVisibleStateCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    /**
     * The default is false, so downstream sees not visible until the flag is stored.
     */
    override suspend fun emit(preference: Preferences) =
        collector.emit(preference[DataStoreRepo.MASTERCARD_VISIBLE] ?: false)

}
