package bet.casino.di

import bet.casino.screens.collections.CollectionsViewModel
import bet.casino.screens.favorites.CasinoFavoriteViewModel
import bet.casino.screens.game.CasinoGameViewModel
import bet.casino.screens.games_collection.GamesCollectionViewModel
import bet.casino.screens.last_played.LastPlayedGamesViewModel
import bet.casino.screens.lobby.LobbyCasinoViewModel
import bet.casino.screens.pre_game.PreGameCasinoViewModel
import bet.casino.screens.provider_games.ProviderGamesViewModel
import bet.casino.screens.providers.CasinoProvidersViewModel
import bet.casino.screens.random_game.RandomGameViewModel
import bet.casino.screens.search.CasinoSearchViewModel
import bet.casino.screens.transactions.CasinoTransactionsHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every get() here is resolved when the view model is created, so each dependency must be declared
 * in a loaded module or creation fails at runtime. The app's viewModuleModule, loaded before this
 * module, declares the game and games-collection view models too; these definitions replace them.
 */
val viewModuleCasinoModule = module(override = true) {
    // The id comes from the caller's parametersOf and is passed as the second constructor
    // argument, between the two injected dependencies.
    viewModel { (id: String) ->
        LobbyCasinoViewModel(
            get(),
            id,
            get()
        )
    }

    viewModel {
        CasinoSearchViewModel(get())
    }

    // Koin's parameters are matched by position, so callers must pass id, gameTitle, isFreeBet and
    // fromPrevious in exactly this order and with these types.
    viewModel { (id: String, gameTitle: String, isFreeBet: Boolean, fromPrevious: Boolean) ->
        PreGameCasinoViewModel(
            id,
            gameTitle,
            isFreeBet,
            fromPrevious,
            get(),
            get()
        )
    }

    viewModel {
        CasinoProvidersViewModel(get())
    }

    // The provider id list is the third positional parameter; passing a different type there fails
    // when the view model is created.
    viewModel { (categoryId: String, categoryTitle: String, providerIds: List<String>) ->
        ProviderGamesViewModel(get(), categoryId, categoryTitle, providerIds)
    }

    viewModel {
        RandomGameViewModel(get())
    }

    viewModel {
        CasinoFavoriteViewModel(get())
    }

    viewModel {
        LastPlayedGamesViewModel(get())
    }

    viewModel {
        CollectionsViewModel(get())
    }
    viewModel {
        CasinoTransactionsHistoryViewModel(get())
    }
    // Positional like the pre-game screen: the game screen passes id, slug, demo support,
    // favourite state (null when unknown) and whether the demo is played.
    viewModel { (gameId: String?, gameSlug: String?, hasDemo: Boolean, isFavorite: Boolean?, isDemo: Boolean) ->
        CasinoGameViewModel(gameId, gameSlug, hasDemo, isFavorite, isDemo, get(), get(), get())
    }
    viewModel { (themeSlug: String) ->
        GamesCollectionViewModel(themeSlug, get())
    }
}
