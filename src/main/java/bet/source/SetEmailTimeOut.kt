/*
 * Stores the given Long unchanged under EMAIL_TIMEOUT, replacing any earlier value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setEmailTimeOut(current: Long) {
    set(DataStoreRepo.EMAIL_TIMEOUT, current)
}
