/*
 * Suspending call that fetches game categories through the source's casinoRequest and returns the
 * raw ApolloResponse unmapped.
 */
package bet.source

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.GetGameCategoriesQuery

internal class GameCategoriesFetch(
    private val source: CasinoDataSource,
) : suspend () -> ApolloResponse<GetGameCategoriesQuery.Data> {
    override suspend fun invoke(): ApolloResponse<GetGameCategoriesQuery.Data> =
        source.casinoRequest.getGamesCategories()
}
