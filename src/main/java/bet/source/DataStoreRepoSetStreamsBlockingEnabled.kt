/*
 * Writes the constructor flag, named hide, unchanged under STREAMS_BLOCKING_ENABLED in the
 * preferences given to invoke.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetStreamsBlockingEnabled(private val hide:Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.STREAMS_BLOCKING_ENABLED] = hide
    }
}
