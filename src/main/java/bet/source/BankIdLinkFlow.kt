/*
 * Each collect subscribes the Preferences flow once and relays every snapshot through
 * BankIdLinkCollector, so a stale or missing link reaches downstream as null.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes the saved BankID verification link from each Preferences snapshot, or null.
 */
class BankIdLinkFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(BankIdLinkCollector(collector))
    }
}
