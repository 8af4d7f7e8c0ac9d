/*
 * Reads and writes the payment transaction history table: rows are upserted, observed newest first
 * as a Flow, deleted one at a time by hash or all at once, and replaced wholesale by
 * updateAllData.
 */
package bet.vulkan.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import bet.vulkan.room.entity.PaymentTransactionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PaymentTransactionHistoryDao {
    /**
     * REPLACE removes any row with a conflicting key before inserting, so inserting a transaction
     * again overwrites the stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(vararg entity: PaymentTransactionEntity)

    @Query("SELECT * FROM payment_transaction_history_room_table ORDER BY datetime DESC" )
    abstract fun getAsFlow(): Flow<List<PaymentTransactionEntity>>

    @Query("DELETE FROM payment_transaction_history_room_table")
    abstract suspend fun removeAll()

    @Query("DELETE FROM payment_transaction_history_room_table WHERE hash = :hash")
    abstract suspend fun remove(hash: String)

    /**
     * Both steps run in one transaction, so observers of getAsFlow never see the empty table
     * between removeAll and insert; an empty newData just clears the table.
     */
    @Transaction
    open suspend fun updateAllData(newData: List<PaymentTransactionEntity>) {
        removeAll()
        insert(*newData.toTypedArray())
    }
}
