/*
 * Stores the last stake as a Double in the preferences being edited.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastStake(stake: Double) =
    set(DataStoreRepo.LAST_STAKE_VALUE, stake)
