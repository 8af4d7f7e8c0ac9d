/*
 * Turns each preferences snapshot into the first-deposit flag and forwards it downstream.
 */
package bet.source

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class IsFirstDepositCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    /**
     * A missing key yields true, so a deposit counts as the first until the flag is stored.
     */
    override suspend fun emit(preference: Preferences) =
        collector.emit(preference[DataStoreRepo.IS_FIRST_DEPOSIT] ?: true)

}
