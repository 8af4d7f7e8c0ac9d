/*
 * Maps casino game fragments into domain entities. mapToGamesPack builds catalogue entries with
 * full file URLs, and mapToGame builds a pre-game entity that keeps raw image ids and carries play
 * links.
 */
package bet.source.mappers.casino

import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.addDomainForFiles
import web.cms.fragment.CasinoGame
import web.cms.fragment.CasinoGameList

fun CasinoGameList.mapToGamesPack(): CasinoGamesPackEntity {
    return CasinoGamesPackEntity(
        count = count,
        games = games.map {
            // A missing vendor, name or image becomes "". The vendor image id then gets the file
            // domain added, and playLink is left null for catalogue entries.
            CasinoGameEntity(
                id = it.id,
                isFavorite = it.favorite,
                slug = it.slug,
                vendorId = it.vendor?.id ?: "",
                vendorName = it.vendor?.name ?: "",
                vendorImageUrl = (it.vendor?.images?.firstOrNull()?.imageId
                    ?: "").addDomainForFiles(),
                isSupportDemo = it.supportDemo,
                title = it.title,
                image = it.imageId.addDomainForFiles(),
                playLink = null,
            )
        }
    )
}

/**
 * Unlike the pack mapper, image ids are passed through without addDomainForFiles. A null favorite
 * becomes false, and null links become "".
 */
fun CasinoGame.mapToGame(): CasinoGamePreGameEntity {
    return CasinoGamePreGameEntity(
        id = id,
        isFavorite = favorite ?: false,
        slug = slug,
        vendorId = vendor?.id ?: "",
        vendorName = vendor?.name ?: "",
        vendorImageUrl = vendor?.images?.firstOrNull()?.imageId ?: "",
        isSupportDemo = supportDemo,
        title = title,
        image = imageId,
        playLink = playLink ?: "",
        demoPlayLink = demoPlayLink ?: "",
    )
}
