/*
 * Saves the stake as a Double under LAST_STAKE_VALUE, replacing the earlier stake.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastStake(stake: Double) {
    set(DataStoreRepo.LAST_STAKE_VALUE, stake)
}
