/*
 * Saves the given code string under the REF_CODE preference key.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences
import bet.source.DataStoreRepo

internal fun MutablePreferences.setRefCode(code: String) =
    set(DataStoreRepo.REF_CODE, code)
