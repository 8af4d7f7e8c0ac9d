/*
 * Stores enabled feature flags as a string set; duplicates collapse and list order is lost.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveFeatureFlags(featureFlags: List<String>) {
    set(DataStoreRepo.ENABLED_FEATURE_FLAGS, featureFlags.toSet())
}
