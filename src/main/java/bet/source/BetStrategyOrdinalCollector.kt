/*
 * Casts each upstream value to Preferences and forwards the value stored under
 * BET_STRATEGY_ACCEPTED; any other value type throws a ClassCastException on emit.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BetStrategyOrdinalCollector<T>(private val collector: FlowCollector<Int?>) :
    FlowCollector<T> {
    /**
     * Reads the ordinal only; turning it into an enum happens in the next stage.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[DataStoreRepo.BET_STRATEGY_ACCEPTED])
    }
}
