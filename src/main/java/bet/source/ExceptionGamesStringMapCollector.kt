/*
 * Turns each Preferences snapshot into the EXCEPTION_GAMES_STRING value for the wrapped collector,
 * sending an empty string when the key is unset.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ExceptionGamesStringMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(state: Preferences) {
        collector.emit(state[DataStoreRepo.EXCEPTION_GAMES_STRING] ?: "")
    }

}
