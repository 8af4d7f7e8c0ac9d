package bet.source

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class KycaidLinkCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(preference: Preferences) {
        val url = preference[DataStoreRepo.KYCAID_VERIFICATION_LINK]
        // With no saved date it falls back to 0, so any stored link counts as expired.
        val savingDate = preference[DataStoreRepo.KYCAID_VERIFICATION_LINK_DATE] ?: 0L
        // a saved link is only used for five minutes after it was stored
        val urlActive = Calendar.getInstance().timeInMillis - savingDate <= 300_000
        collector.emit(if (url == null || !urlActive) null else url)
    }
}
