/*
 * Reads and writes the BetEntity table through Room-generated queries. It supports bulk upsert,
 * one-shot or Flow reads of every row, single-row update and delete, and bulk deletion.
 */
package bet.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import bet.core_models.entity.BetEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BetDao {

    /**
     * REPLACE deletes and reinserts any row whose primary key already exists, so re-inserting a
     * bet overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: Array<BetEntity>)

    @Query("Select * from BetEntity")
    abstract fun getAsFlow(): Flow<List<BetEntity>>

    @Query("Select * from BetEntity")
    abstract suspend fun getAllItems(): List<BetEntity>

    @Delete
    abstract suspend fun remove(betEntity: BetEntity)

    @Query("Delete from BetEntity")
    abstract suspend fun removeAll()

    @Update
    abstract suspend fun update(betEntity: BetEntity)

    /**
     * Deletes every bet whose openedMatchId equals matchId; an unknown id deletes nothing.
     */
    @Query("Delete from BetEntity where openedMatchId=:matchId")
    abstract suspend fun removeByMatchId( matchId: String)
}
