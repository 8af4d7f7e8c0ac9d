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
            CasinoGameEntity(
                id = it.id,
                favorite = it.favorite,
                slug = it.slug,
                vendorID = it.vendor?.id ?: "",
                vendorName = it.vendor?.name ?: "",
                vendorImageID = it.vendor?.images?.firstOrNull()?.imageId
                    ?: "".addDomainForFiles(),
                supportDemo = it.supportDemo,
                title = it.title,
                imageId = it.imageId.addDomainForFiles(),
                currencyCode = "",
            )
        }
    )
}

/**
 * A null favorite maps to false; vendor fields and play links fall back to empty strings, and no
 * domain is added to image ids.
 */
fun CasinoGame.mapToGame(): CasinoGamePreGameEntity {
    return CasinoGamePreGameEntity(
        id = id,
        favorite = favorite ?: false,
        slug = slug,
        vendorID = vendor?.id ?: "",
        vendorName = vendor?.name ?: "",
        vendorImageID = vendor?.images?.firstOrNull()?.imageId ?: "",
        supportDemo = supportDemo,
        title = title,
        imageId = imageId,
        playLink = playLink ?: "",
        demoPlayLink = demoPlayLink ?: "",
    )
}
