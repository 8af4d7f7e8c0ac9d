/*
 * Records whether login is locked as a Boolean under the IS_LOCK_LOGIN key.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences
import bet.source.DataStoreRepo

internal fun MutablePreferences.setLockLogin(isLock: Boolean) =
    set(DataStoreRepo.IS_LOCK_LOGIN, isLock)
