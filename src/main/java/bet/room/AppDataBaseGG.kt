/*
 * Declares the Room database with sport, bet and incoming-message tables, and exposes one DAO per
 * table. Room generates the concrete implementation.
 */
package bet.room

import androidx.room.Database
import androidx.room.RoomDatabase
import bet.core_models.entity.BetEntity
import bet.core_models.room.SportEntity
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import room.dao.IncomingMessageDao
import room.entity.IncomingMessageEntity

@Database(
    entities = [SportEntity::class, BetEntity::class, IncomingMessageEntity::class],
    version = 30,
    exportSchema = false
)
abstract class AppDataBaseGG : RoomDatabase() {
    abstract fun sportDao(): SportDao
    abstract fun betDao(): BetDao
    abstract fun incomingMessageDao(): IncomingMessageDao
}
