package bet.injection

import android.content.Context
import androidx.room.Room
import bet.source.room.dao.FavoriteDao
import org.koin.core.module.Module
import org.koin.dsl.module
import room.DataBaseFavorite

val favoriteRoomModule: Module = module {
    single {
        Room.databaseBuilder(
            get<Context>(),
            DataBaseFavorite::class.java,
            "favorite.db",
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    // Shares the single database instance, so every injected dao uses one connection.
    single<FavoriteDao> { get<DataBaseFavorite>().favoriteDao() }
}
