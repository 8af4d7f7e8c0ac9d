/*
 * Records when a verification was requested and the trimmed phone number it was for.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveVerificationRequestTime(time: Long, trimmedPhone: String) {
    this[DataStoreRepo.TIME_VERIFY_REQUEST_KEY] = time
    // The phone is written with the time so both describe the same request.
    this[DataStoreRepo.PHONE_VERIFY_REQUEST_KEY] = trimmedPhone
}
