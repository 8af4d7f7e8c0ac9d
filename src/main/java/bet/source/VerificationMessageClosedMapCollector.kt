/*
 * Reads the stored verification-message-closed flag from each preferences snapshot and forwards it
 * downstream.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class VerificationMessageClosedMapCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The flag stays nullable, so "never stored" reaches downstream as null and is kept apart
        // from false.
        val usersIdVerificationMessageClosed = value[DataStoreRepo.VERIFICATION_MESSAGE_CLOSED]
        collector.emit(usersIdVerificationMessageClosed)
    }
}
