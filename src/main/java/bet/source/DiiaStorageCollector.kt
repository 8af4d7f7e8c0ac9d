/*
 * Maps each Preferences snapshot to the string stored under the caller-given key, passing null
 * downstream when that key has no entry.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DiiaStorageCollector(
    private val downstream: FlowCollector<String?>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[stringPreferencesKey(key)])
    }
}
