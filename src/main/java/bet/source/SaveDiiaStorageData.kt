/*
 * Writes a string under a key name the caller chooses, so each name gets its own entry.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveDiiaStorageData(key: String, data: String) {
    set(stringPreferencesKey(key), data)
}
