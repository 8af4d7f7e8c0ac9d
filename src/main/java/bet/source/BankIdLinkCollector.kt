/*
 * Reads a saved verification link and its save time from each Preferences snapshot, and forwards
 * the link only while it is fresh. For example, a link saved 299 seconds ago is emitted, while one
 * saved 301 seconds ago becomes null, and so does a missing link.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class BankIdLinkCollector<T>(private val collector: FlowCollector<String?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A link with no saved date counts as saved at time zero, so it always reads as expired.
        val bankId = (value as Preferences)[DataStoreRepo.BANK_ID_VERIFICATION_LINK]
        val bankIdDate = value[DataStoreRepo.BANK_ID_VERIFICATION_LINK_DATE] ?: 0L
        // A stored link is only handed out for five minutes after it was saved
        collector.emit(
            if (bankId == null || Calendar.getInstance().timeInMillis - bankIdDate > 5 * 60 * 1000)
                null
            else bankId
        )
    }
}
