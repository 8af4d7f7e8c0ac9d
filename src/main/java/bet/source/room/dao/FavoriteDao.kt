/*
 * Room data-access object for a favorite table keyed by event id, where each row carries a
 * favorite type. Room generates the abstract queries, and the open methods build on them:
 * insertNew reads a row by id before it inserts or retypes, and the two sync methods load one
 * type, then remove or retype each matching id one call at a time.
 */
package bet.source.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FavoriteDao {

    /**
     * With REPLACE, inserting a row whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: Array<FavoriteEntity>)

    @Query("UPDATE favorite SET favorite_type = :type WHERE event_id = :id")
    abstract suspend fun updateType(id: String, type: EFavoriteType)

    @Query("DELETE FROM favorite WHERE event_id = :id")
    abstract suspend fun remove(id: String)

    @Query("DELETE from favorite")
    abstract suspend fun removeAll()

    @Query("SELECT * FROM favorite WHERE favorite_type = :type")
    abstract suspend fun getByType(type: EFavoriteType): List<FavoriteEntity>

    open suspend fun insertNew(id: String, type: EFavoriteType) {
        // A missing row is inserted with an empty marketId; an existing row keeps its marketId and
        // changes only its type if that type differs.
        val data = getById(id)
            ?: return insert(arrayOf(FavoriteEntity(id, marketId = "", type = type)))
        if (data.type != type) updateType(id, type)
    }

    @Query("SELECT * FROM favorite")
    abstract suspend fun getAllData(): List<FavoriteEntity>

    @Query("SELECT * FROM favorite")
    abstract fun getAsFlow(): Flow<List<FavoriteEntity>>

    @Query("SELECT * FROM favorite WHERE event_id = :id")
    abstract suspend fun getById(id: String): FavoriteEntity?

    suspend fun getAllIds(): List<String> = getAllData().map { it.eventId }

    // Drops outrider favorites whose events are no longer in the server data
    open suspend fun removeOutriders(serverData: List<String>) {
        // With stored outrider ids [a, b] and serverData [b], only a is deleted.
        getByType(EFavoriteType.OUTRIDERS).map { it.eventId }.forEach {
            if (!serverData.contains(it)) remove(it)
        }
    }

    // Moves action favorites to results when the given predicate matches
    open suspend fun updateActionToResult(serverData: List<String>, action: (List<String>, String) -> Boolean) {
        getByType(EFavoriteType.ACTION).map { it.eventId }.forEach {
            // The predicate receives the full server list along with one stored id.
            if (action.invoke(serverData, it)) updateType(it, EFavoriteType.RESULT)
        }
    }
}
