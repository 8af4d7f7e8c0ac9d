/*
 * Koin singletons for the casino repositories, each bound to its interface, plus the
 * CasinoDataStoreRepo built from the application context. A single is created on first injection
 * and then reused for the life of the Koin context.
 */
package bet.casino.di

import bet.casino.repo.ILobbyRepo
import bet.casino.repo.IPreGameRepo
import bet.casino.repo.LobbyRepo
import bet.casino.repo.PreGameRepo
import bet.casino.repo.favorites.FavoritesRepo
import bet.casino.repo.favorites.IFavoritesRepo
import bet.casino.repo.games_collections.GameCollectionsRepo
import bet.casino.repo.games_collections.IGameCollectionsRepo
import bet.casino.repo.last_played.ILastPlayedRepo
import bet.casino.repo.last_played.LastPlayedRepo
import bet.casino.repo.provider_games.IProviderGamesRepo
import bet.casino.repo.provider_games.ProviderGamesRepo
import bet.casino.repo.providers.CasinoProviderRepo
import bet.casino.repo.providers.ICasinoProviderRepo
import bet.casino.repo.randomizer.CasinoRandomizerRepo
import bet.casino.repo.randomizer.ICasinoRandomizerRepo
import bet.casino.repo.search.ISearchRepo
import bet.casino.repo.search.SearchRepo
import bet.source.data.CasinoDataStoreRepo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The casino repositories over the casino data source (bet.source's dataSourceModule). One
 * instance each, so that every casino screen shares their caches.
 */
val repoCasinoModule = module {
    // androidContext() requires the Koin start-up to have registered an Android context, otherwise
    // resolving this throws. This repo is bound under its concrete type, so other definitions can
    // get() it directly.
    single { CasinoDataStoreRepo(androidContext()) }
    single<ILobbyRepo> { LobbyRepo(get()) }
    single<IPreGameRepo> { PreGameRepo(get()) }
    single<IFavoritesRepo> { FavoritesRepo(get()) }
    single<IGameCollectionsRepo> { GameCollectionsRepo(get()) }
    single<ILastPlayedRepo> { LastPlayedRepo(get()) }
    single<IProviderGamesRepo> { ProviderGamesRepo(get()) }
    single<ICasinoProviderRepo> { CasinoProviderRepo(get()) }
    single<ICasinoRandomizerRepo> { CasinoRandomizerRepo(get()) }
    // SearchRepo resolves two dependencies, each matched by its parameter type.
    single<ISearchRepo> { SearchRepo(get(), get()) }
}
