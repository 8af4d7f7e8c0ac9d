/*
 * Collapses backend TransactionStatus values into five display states; JvmName fixes the Java
 * class name of these top-level functions.
 */
@file:JvmName("ETransactionStatusKt")

package bet.vulkan.data.enums.profile

import web.auth.type.TransactionStatus

fun TransactionStatus.mapToEntity(): ETransactionStatus {
    return when (this) {
        TransactionStatus.local_confirmed,
        TransactionStatus.remote_confirmed,
        TransactionStatus.player_confirm -> ETransactionStatus.CONFIRMED
        TransactionStatus.new_ -> ETransactionStatus.NEW
        TransactionStatus.local_canceled,
        TransactionStatus.remote_canceled,
        TransactionStatus.rejected -> ETransactionStatus.CANCELED
        TransactionStatus.finished -> ETransactionStatus.SUCCESS
        else -> ETransactionStatus.PROCESSING
    }
}
