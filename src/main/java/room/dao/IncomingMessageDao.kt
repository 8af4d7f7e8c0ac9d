/*
 * Room access to incoming messages: observe the whole table as a Flow, insert or replace by id,
 * delete one or all, or swap the full contents in one transaction.
 */
package room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import room.entity.IncomingMessageEntity

@Dao
abstract class IncomingMessageDao {
    @Query("SELECT * FROM IncomingMessageEntity")
    abstract fun getAsFlow(): Flow<List<IncomingMessageEntity>>

    /**
     * With REPLACE, a row whose id already exists is rewritten, so local flags such as read take
     * the incoming value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(vararg entity: IncomingMessageEntity)

    @Query("DELETE FROM IncomingMessageEntity where id == :id")
    abstract suspend fun remove(id: String)

    @Query("DELETE FROM IncomingMessageEntity")
    abstract suspend fun removeAll()

    /**
     * Observers see either the old set or the new one, never the emptied table; an empty list
     * leaves it empty.
     */
    @Transaction
    open suspend fun updateAllData(newData: List<IncomingMessageEntity>) {
        removeAll()
        insert(*newData.toTypedArray())
    }
}
