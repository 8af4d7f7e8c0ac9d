/*
 * Records whether registration is locked as a Boolean in the preferences being edited.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences
import bet.source.DataStoreRepo

internal fun MutablePreferences.setLockRegister(isLock: Boolean) =
    set(DataStoreRepo.IS_LOCK_REGISTER, isLock)
