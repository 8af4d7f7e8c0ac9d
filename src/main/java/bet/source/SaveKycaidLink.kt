/*
 * Stores a KYCAID verification link and stamps it with the current time in milliseconds.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import java.util.Calendar

internal fun MutablePreferences.saveKycaidLink(link: String) {
    this[DataStoreRepo.KYCAID_VERIFICATION_LINK] = link
    // Both entries are replaced together, so the date always matches the latest link.
    this[DataStoreRepo.KYCAID_VERIFICATION_LINK_DATE] = Calendar.getInstance().timeInMillis
}
