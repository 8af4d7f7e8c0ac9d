/*
 * Each collect subscribes the Preferences flow once and relays every snapshot through
 * BetStrategyOrdinalCollector; its Int? output is the input type that BetStrategyFlow accepts.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw stored accept-strategy ordinal, null when nothing is stored.
 */
class BetStrategyOrdinalFlow(private val flow: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(BetStrategyOrdinalCollector(collector))
    }
}
