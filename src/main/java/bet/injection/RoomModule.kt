/*
 * Registers two Koin modules. Each builds one Room database file as a singleton from the injected
 * Context and exposes its DAOs as singletons resolved from that database. Both modules need a
 * Context definition available in Koin.
 */
package bet.injection

import android.content.Context
import androidx.room.Room
import bet.room.AppDataBaseGG
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.room.dao.FavoriteDao
import org.koin.core.module.Module
import org.koin.dsl.module
import room.DataBaseFavorite
import room.dao.IncomingMessageDao

val favoriteRoomModule: Module = module {
    single {
        // If the version changes and no migration is defined, Room wipes and recreates this
        // database, so stored favorites are lost.
        Room.databaseBuilder(
            get<Context>(),
            DataBaseFavorite::class.java,
            "favorite.db",
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    single<FavoriteDao> { get<DataBaseFavorite>().favoriteDao() }
}

val roomModule: Module = module {
    single {
        Room.databaseBuilder(
            get<Context>(),
            AppDataBaseGG::class.java,
            "gg_database.db",
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    // Each dao comes from the one database instance.
    single<SportDao> { get<AppDataBaseGG>().sportDao() }
    single<BetDao> { get<AppDataBaseGG>().betDao() }
    single<IncomingMessageDao> { get<AppDataBaseGG>().incomingMessageDao() }
}
