package bet.source.mappers

import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import web.cms.GetGameByIdQuery
import web.cms.GetGamesQuery

/**
 * Maps a games page to a pack; total is the server count, not the size of this page.
 */
fun GetGamesQuery.Data.mapToGamesPack(): CasinoGamesPackEntity {
    return CasinoGamesPackEntity(
        total = games.count,
        entity = games.games.map {
            // Missing favorite becomes false; a missing vendor gives empty provider id and image
            // id.
            CasinoGameEntity(
                id = it.id,
                isFavorite = it.favorite ?: false,
                slug = it.slug,
                providerId = it.vendor?.id ?: "",
                providerName = it.vendorName,
                supportDemo = it.supportDemo,
                title = it.title,
                gameImageId = it.imageId,
                providerImageId = it.vendor?.images?.firstOrNull()?.imageId ?: "",
            )
        }
    )
}

/**
 * A null game still yields an entity with every field empty or false, never null.
 */
fun GetGameByIdQuery.Data.mapToGame(): CasinoGamePreGameEntity {
    return CasinoGamePreGameEntity(
        id = game?.id ?: "",
        isFavorite = game?.favorite ?: false,
        slug = game?.slug ?: "",
        providerId = game?.vendor?.id ?: "",
        providerName = game?.vendorName ?: "",
        supportDemo = game?.supportDemo ?: false,
        title = game?.title ?: "",
        gameImageId = game?.imageId ?: "",
        providerImageId = game?.vendor?.images?.firstOrNull()?.imageId ?: "",
        demoPlayLink = game?.demoPlayLink ?: "",
        playLink = game?.playLink ?: ""
    )
}
