/*
 * Stores the first deposit flag under IS_FIRST_DEPOSIT, overwriting any previous value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsFirstDeposit(isFirstDeposit: Boolean) {
    set(DataStoreRepo.IS_FIRST_DEPOSIT, isFirstDeposit)
}
