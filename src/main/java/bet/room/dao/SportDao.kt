/*
 * Stores the sport list: insert replaces rows with clashing primary keys, removeAll clears the
 * table, and getAllItems reads it once.
 */
package bet.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bet.core_models.room.SportEntity

@Dao
abstract class SportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: Array<SportEntity>)

    @Query("DELETE from SportEntity")
    abstract suspend fun removeAll()

    @Query("Select * from SportEntity")
    abstract suspend fun getAllItems(): List<SportEntity>

}
