/*
 * Koin bindings for the casino reducers and interactors, each registered as a factory under its
 * interface type. Factory means Koin builds a fresh object on every injection, so nothing a
 * reducer holds is shared between two injections. Every get() is resolved from the Koin graph only
 * when the object is built. A missing dependency therefore fails when a screen first asks for it,
 * not when the app starts.
 */
package bet.casino.di

import bet.casino.reducers.ILobbyInteractor
import bet.casino.reducers.IPreGameInteractor
import bet.casino.reducers.LobbyInteractor
import bet.casino.reducers.PreGameInteractor
import bet.casino.reducers.collection_games.CollectionGamesReducer
import bet.casino.reducers.collection_games.ICollectionGamesReducer
import bet.casino.reducers.collections.CollectionsReducer
import bet.casino.reducers.collections.ICollectionsReducer
import bet.casino.reducers.favorites.CasinoFavoritesReducer
import bet.casino.reducers.favorites.ICasinoFavoritesReducer
import bet.casino.reducers.game.CasinoGameInteractor
import bet.casino.reducers.game.ICasinoGameInteractor
import bet.casino.reducers.last_plated.ILastPlayedReducer
import bet.casino.reducers.last_plated.LastPlayedReducer
import bet.casino.reducers.provider_games.IProviderGamesReducer
import bet.casino.reducers.provider_games.ProviderGamesReducer
import bet.casino.reducers.providers.CasinoProvidersReducer
import bet.casino.reducers.providers.ICasinoProvidersReducer
import bet.casino.reducers.randomizer.IRandomGamesInteractor
import bet.casino.reducers.randomizer.RandomGamesInteractor
import bet.casino.reducers.search.CasinoSearchReducer
import bet.casino.reducers.search.ICasinoSearchReducer
import bet.casino.reducers.transactions.CasinoTransactionsReducer
import bet.casino.reducers.transactions.ICasinoTransactionsReducer
import org.koin.dsl.module

/**
 * The casino reducers and interactors. They keep the state of one screen (selected category,
 * selected game, paging), so every view model gets its own instance.
 */
val interactorsCasinoModule = module {
    // Each binding is registered under the interface only, so callers must inject ILobbyInteractor
    // and not LobbyInteractor. Each get() is matched by the type of the constructor parameter.
    factory<ILobbyInteractor> { LobbyInteractor(get()) }
    factory<IPreGameInteractor> { PreGameInteractor(get()) }
    factory<ICasinoGameInteractor> { CasinoGameInteractor(get()) }
    factory<ICasinoSearchReducer> { CasinoSearchReducer(get()) }
    factory<ICasinoProvidersReducer> { CasinoProvidersReducer(get()) }
    factory<IProviderGamesReducer> { ProviderGamesReducer(get()) }
    // RandomGamesInteractor takes two dependencies, each resolved on its own by its parameter
    // type.
    factory<IRandomGamesInteractor> { RandomGamesInteractor(get(), get()) }
    factory<ICasinoFavoritesReducer> { CasinoFavoritesReducer(get()) }
    // LastPlayedReducer likewise resolves two dependencies by type.
    factory<ILastPlayedReducer> { LastPlayedReducer(get(), get()) }
    factory<ICollectionsReducer> { CollectionsReducer(get()) }
    factory<ICollectionGamesReducer> { CollectionGamesReducer(get()) }
    factory<ICasinoTransactionsReducer> { CasinoTransactionsReducer(get()) }
}
