/*
 * Adds one id to the stored set under USERS_ID_VERIFICATION_MESSAGE_CLOSED, keeping the ids
 * already saved there.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetUserIdVerificationMessageClosed(
    private val id : String
) {

    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        // The read value is a Set, so it is copied into a mutable one before adding; this is null
        // when the key is absent.
        val ids = preferences[DataStoreRepo.USERS_ID_VERIFICATION_MESSAGE_CLOSED]?.toMutableSet()
            ?.also { set ->
                set.add(id)
            }

        // With no stored set yet, the id starts a one-element set; an id already present leaves
        // the set unchanged.
        preferences[DataStoreRepo.USERS_ID_VERIFICATION_MESSAGE_CLOSED] = ids ?: setOf(id)
    }
}
