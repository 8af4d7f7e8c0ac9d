/*
 * Forwards the stored first-open flag from each preferences snapshot.
 */
package bet.source

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class IsFirstOpenCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Preferences> {

    /**
     * There is no default here, so a missing key emits null, unlike the first-deposit flag.
     */
    override suspend fun emit(preference: Preferences) =
        collector.emit(preference[DataStoreRepo.IS_FIRST_OPEN])

}
