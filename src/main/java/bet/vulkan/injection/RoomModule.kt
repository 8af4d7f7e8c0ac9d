/*
 * Koin module that provides one shared favorites Room database and its DAO.
 */
package bet.vulkan.injection

import android.content.Context
import androidx.room.Room
import org.koin.dsl.module
import room.DataBaseFavorite

val favoriteRoomModule = module {
    // On a schema change with no migration, the tables are dropped and recreated, so saved
    // favorites are lost.
    single {
        Room.databaseBuilder(
            get<Context>(),
            DataBaseFavorite::class.java, "favorite.db"
        ).fallbackToDestructiveMigration().build()
    }

    single {
        get<DataBaseFavorite>().favoriteDao()
    }
}
