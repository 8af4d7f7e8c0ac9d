/*
 * Merges a lock time for one user into the stored verification lock set, keeping whatever entries
 * the mapper preserves.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.source.mappers.DataStoreMapper

internal fun MutablePreferences.lockVerificationStatus(userId: String?, lockTime: Long) {
    // The current value, possibly null, goes to the mapper; a null userId becomes an empty id.
    this[DataStoreRepo.LOCK_VERIFICATION_STATUS_FOR_USER] = DataStoreMapper.mapToVerificationWaitingApprovalLockSet(
        this[DataStoreRepo.LOCK_VERIFICATION_STATUS_FOR_USER],
        userId.orEmpty(),
        lockTime
    )
}
