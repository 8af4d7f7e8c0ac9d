/*
 * Maps a game-themes response to a list of CasinoGameThemeEntity entirely through the mapToEntity
 * extension.
 */
package bet.source

import bet.core_models.casino.CasinoGameThemeEntity
import bet.source.mappers.casino.mapToEntity
import web.cms.GetGameThemesQuery

internal object GameThemesMapper : Function1<GetGameThemesQuery.Data, List<CasinoGameThemeEntity>> {
    override fun invoke(data: GetGameThemesQuery.Data) = data.mapToEntity()
}
