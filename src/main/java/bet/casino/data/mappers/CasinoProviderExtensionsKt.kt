/*
 * Converts core-model provider and game entities into data-layer objects, and overlays favorite
 * flags onto a built game list while keeping its length and order.
 */
package bet.casino.data.mappers

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoProviderEntity

fun CasinoProviderEntity.mapToData(): CasinoProvider {
    // For an unlisted id, indexOf gives -1, which becomes size plus one (e.g. 4 for a three-id
    // list). This is above every listed provider's priority, which is its own index.
    val popularIndex = CasinoProvider.popularProvidersIds.indexOf(id)
    return CasinoProvider(
        id,
        name,
        imageId = imageId,
        imageUrl = imageUrl,
        vendors = vendors,
        priority = if (popularIndex < 0) CasinoProvider.popularProvidersIds.size + 1 else popularIndex
    )
}

fun CasinoGameEntity.createGame(categorySlug: String): CasinoGame {
    return CasinoGame(
        id,
        categorySlug,
        isSupportDemo,
        vendorName,
        vendorImageUrl,
        image,
        title,
        isFavorite = isFavorite,
        false
    )
}

fun List<ICasinoGameMarker>.applyFavorites(favorites: List<Pair<String, Boolean>>): List<ICasinoGameMarker> {
    return map { game ->
        if (game is CasinoGame) {
            // The first pair with a matching id wins. Games with no matching pair, and markers
            // that are not CasinoGame, are returned unchanged.
            favorites.firstOrNull { favoritesGameId ->
                favoritesGameId.first == game.gameId
            }?.let { foundPair ->
                game.copy(isFavorite = foundPair.second)
            } ?: game
        } else {
            game
        }
    }
}
