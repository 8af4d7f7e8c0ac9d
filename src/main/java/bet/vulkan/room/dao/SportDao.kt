/*
 * Caches the sport list in a single table: insert replaces rows with a clashing key, getAllItems
 * returns every row with no ORDER BY so in no fixed order, and removeAll clears them.
 */
package bet.vulkan.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bet.vulkan.room.entity.SportEntity

@Dao
abstract class SportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: Array<SportEntity>)

    @Query("SELECT * FROM sport_room_table")
    abstract suspend fun getAllItems(): List<SportEntity>

    @Query("DELETE FROM sport_room_table")
    abstract suspend fun removeAll()
}
