/*
 * Maps a game-by-slug response via mapToGame, throwing EmptyDataException when gameBySlug or its
 * casinoGame is null, so no null result escapes.
 */
package bet.source

import bet.core_models.casino.CasinoGamePreGameEntity
import bet.source.errors.EmptyDataException
import bet.source.mappers.casino.mapToGame
import web.cms.GetGameBySlugQuery

internal object GameBySlugMapper : Function1<GetGameBySlugQuery.Data, CasinoGamePreGameEntity> {
    override fun invoke(data: GetGameBySlugQuery.Data): CasinoGamePreGameEntity =
        data.gameBySlug?.casinoGame?.mapToGame() ?: throw EmptyDataException()
}
