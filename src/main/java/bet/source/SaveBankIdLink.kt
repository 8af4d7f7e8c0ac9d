/*
 * Stores a BankID verification link with the current time in milliseconds.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import java.util.Calendar

internal fun MutablePreferences.saveBankIdLink(link: String) {
    this[DataStoreRepo.BANK_ID_VERIFICATION_LINK] = link
    // This timestamp marks when the link was saved, not when it was created.
    this[DataStoreRepo.BANK_ID_VERIFICATION_LINK_DATE] = Calendar.getInstance().timeInMillis
}
