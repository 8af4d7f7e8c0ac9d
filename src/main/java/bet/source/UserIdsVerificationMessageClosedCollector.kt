/*
 * Forwards, for each Preferences snapshot, the id set stored under
 * USERS_ID_VERIFICATION_MESSAGE_CLOSED. It is typed to Preferences, so unlike the generic
 * collectors it has no cast that can fail at emit.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the ids of the users who closed the verification message; null when none was stored.
 */
class UserIdsVerificationMessageClosedCollector(private val collector: FlowCollector<Set<String>?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        collector.emit(value[DataStoreRepo.USERS_ID_VERIFICATION_MESSAGE_CLOSED])
}
