/*
 * Declares the Room database holding incoming messages, sports, bets and payment transactions, for
 * which Room generates the implementation. Each abstract accessor hands out the DAO for its table,
 * and the registered converters apply to the entities and DAOs in this database.
 */
package bet.vulkan.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import bet.vulkan.room.converters.AddedMarketDepositConverter
import bet.vulkan.room.converters.ListConverters
import bet.vulkan.room.converters.PaymentTransactionConverter
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.dao.PaymentTransactionHistoryDao
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.room.entity.PaymentTransactionEntity
import bet.vulkan.room.entity.SportEntity
import room.dao.IncomingMessageDao

/**
 * These four entity classes are the only tables Room creates here; changing any entity's columns
 * requires raising version, and exportSchema = false means no schema file is written for it.
 */
@Database(entities = [v1.validadores.room.entity.static.IncomingMessage::class, SportEntity::class, BetEntity::class, PaymentTransactionEntity::class], version = 33, exportSchema = false)
@TypeConverters(ListConverters::class, PaymentTransactionConverter::class,AddedMarketDepositConverter::class)
abstract class AppDataBaseGG : RoomDatabase() {
    abstract fun sportDao() : SportDao
    abstract fun betDao() : BetDao
    abstract fun paymentTransactionDao() : PaymentTransactionHistoryDao

    /**
     * Incoming messages use an entity from another package but still live in this same database
     * and version.
     */
    abstract fun incomingMessageDao(): IncomingMessageDao
}
