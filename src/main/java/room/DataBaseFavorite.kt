/*
 * Room database, version 1, holding only the favorite table; its converters store favorite types
 * as ordinals and dates as epoch milliseconds, and favoriteDao is the access point.
 */
package room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import bet.source.room.dao.FavoriteDao
import room.converter.DateTypeConverter
import room.converter.SportEventTypeConverter
import room.entity.FavoriteEntity

@Database(entities = [FavoriteEntity::class], version = 1)
@TypeConverters(SportEventTypeConverter::class, DateTypeConverter::class)
abstract class DataBaseFavorite : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao

}
