/*
 * Copies the stored set of users who closed the verification message, removes one id and writes
 * the set back; if no set is stored, an empty set is written.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearUserIdVerificationMessageClosed(preferences: MutablePreferences, id: String) {
    val closedUsers = preferences[DataStoreRepo.USERS_ID_VERIFICATION_MESSAGE_CLOSED]?.toMutableSet()
    closedUsers?.remove(id)
    preferences[DataStoreRepo.USERS_ID_VERIFICATION_MESSAGE_CLOSED] = closedUsers ?: setOf()
}
