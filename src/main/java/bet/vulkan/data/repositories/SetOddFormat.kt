/*
 * Persists the odds display format into DataStore preferences.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.OddFormat
import bet.source.DataStoreRepo

/**
 * Stores the enum ordinal, so reordering OddFormat constants changes how saved values read back.
 */
internal fun MutablePreferences.setOddFormat(format: OddFormat) =
    set(DataStoreRepo.ODD_TYPE, format.ordinal)
