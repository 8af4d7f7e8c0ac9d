/*
 * Records whether the verification message was closed, as a Boolean in the preferences edit.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences
import bet.source.DataStoreRepo

internal fun MutablePreferences.setVerificationMessageCloseStatus(closeMessage: Boolean) =
    set(DataStoreRepo.VERIFICATION_MESSAGE_CLOSED, closeMessage)
