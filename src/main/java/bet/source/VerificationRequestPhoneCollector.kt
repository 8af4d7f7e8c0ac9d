/*
 * Emits the phone number stored for a verification request from each preferences snapshot.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class VerificationRequestPhoneCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null when no phone is stored, and passed on as is.
        val phone = value[DataStoreRepo.PHONE_VERIFY_REQUEST_KEY]
        collector.emit(phone)
    }
}
