/*
 * Rewrites the locked-verification set without the given user's entries; if no set is stored, an
 * empty set is written.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearVerificationLockedForUser(preferences: MutablePreferences, userId: String) {
    // Matching is by substring, so for userId "7" the entries "7" and "17" are both dropped.
    val usersLockedCollection = preferences[DataStoreRepo.LOCK_VERIFICATION_STATUS_FOR_USER];
    // Drop every stored entry that contains the user id
    val usersLocked = usersLockedCollection
        ?.filter { !it.contains(userId) }
        ?.toSet() ?: setOf()
    preferences[DataStoreRepo.LOCK_VERIFICATION_STATUS_FOR_USER] = usersLocked
}
