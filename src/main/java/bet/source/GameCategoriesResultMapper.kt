package bet.source

import web.cms.GetGameCategoriesQuery

/**
 * Returns the categories list exactly as received, in server order.
 */
internal object GameCategoriesResultMapper : Function1<GetGameCategoriesQuery.Data, List<GetGameCategoriesQuery.GamesCategory>> {
    override fun invoke(it: GetGameCategoriesQuery.Data): List<GetGameCategoriesQuery.GamesCategory> {
        return it.gamesCategories
    }
}
