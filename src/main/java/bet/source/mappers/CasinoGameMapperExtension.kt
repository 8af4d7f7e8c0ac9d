/*
 * Converts casino query results into domain entities, one function per query type. The list mapper
 * keeps the response's count and turns each game into an entity with no play link. The single-game
 * mapper reads through a nullable game and fills every missing field with an empty string or
 * false, so it always returns an entity even when the response has no game.
 */
package bet.source.mappers

import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import web.cms.GetGameByIdQuery
import web.cms.GetGamesQuery

/**
 * The count comes straight from the response rather than from the size of the mapped list.
 */
fun GetGamesQuery.Data.mapToGamesPack(): CasinoGamesPackEntity {
    return CasinoGamesPackEntity(
        count = games.casinoGameList.count,
        games = games.casinoGameList.games.map {
            // Missing favorite becomes false; a missing vendor gives empty vendor id and image
            // id.
            CasinoGameEntity(
                id = it.id,
                isFavorite = it.favorite ?: false,
                slug = it.slug,
                vendorId = it.vendor?.id ?: "",
                vendorName = it.vendorName,
                vendorImageUrl = it.vendor?.images?.firstOrNull()?.imageId ?: "",
                isSupportDemo = it.supportDemo,
                title = it.title,
                image = it.imageId,
                playLink = null,
            )
        }
    )
}

/**
 * If game or casinoGame is null, id, slug, title and both play links become empty strings and
 * isFavorite and isSupportDemo become false; vendorImageUrl uses only the first vendor image.
 */
fun GetGameByIdQuery.Data.mapToGame(): CasinoGamePreGameEntity {
    return CasinoGamePreGameEntity(
        id = game?.casinoGame?.id ?: "",
        isFavorite = game?.casinoGame?.favorite ?: false,
        slug = game?.casinoGame?.slug ?: "",
        vendorId = game?.casinoGame?.vendor?.id ?: "",
        vendorName = game?.casinoGame?.vendorName ?: "",
        vendorImageUrl = game?.casinoGame?.vendor?.images?.firstOrNull()?.imageId ?: "",
        isSupportDemo = game?.casinoGame?.supportDemo ?: false,
        title = game?.casinoGame?.title ?: "",
        image = game?.casinoGame?.imageId ?: "",
        demoPlayLink = game?.casinoGame?.demoPlayLink ?: "",
        playLink = game?.casinoGame?.playLink ?: ""
    )
}
