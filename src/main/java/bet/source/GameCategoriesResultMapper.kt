/*
 * Unwraps the game-categories response to its gamesCategories list, passing the generated category
 * objects through unchanged.
 */
package bet.source

import web.cms.GetGameCategoriesQuery

internal object GameCategoriesResultMapper : Function1<GetGameCategoriesQuery.Data, List<GetGameCategoriesQuery.GamesCategory>> {
    override fun invoke(data: GetGameCategoriesQuery.Data): List<GetGameCategoriesQuery.GamesCategory> {
        return data.gamesCategories
    }
}
