/*
 * Keeps a set of URL strings in one DataStore string-set preference, adding or removing entries by
 * reading the whole stored set, changing a copy and writing it back.
 */
package bet.analytics.funnel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class FunnelStore(private val dataStore: DataStore<Preferences>) {

    suspend fun saveAction(urls: Array<String>) {
        // An empty array returns at once, so nothing is read or written.
        if (urls.isEmpty()) return
        val set = getAllActions().toHashSet()
        set.addAll(urls)
        dataStore.edit { pref ->
            pref[ACTIONS_TAG] = set
        }
    }

    suspend fun getAllActions(): Set<String> {
        // Only the first emitted snapshot is read; if the key is unset, the result is an empty
        // set.
        return dataStore.data.map { pref ->
            pref[ACTIONS_TAG]
        }.firstOrNull() ?: emptySet()
    }

    suspend fun remove(url: String) {
        val set = getAllActions().toHashSet()
        // If the URL is absent, nothing changes and the write is skipped.
        if (!set.remove(url)) return

        dataStore.edit { pref ->
            pref[ACTIONS_TAG] = set
        }
    }

    companion object {

        private val ACTIONS_TAG = stringSetPreferencesKey("action_tag")
    }
}
