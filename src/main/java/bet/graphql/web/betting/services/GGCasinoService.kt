/*
 * Sends casino game requests to the CMS GraphQL endpoint through one Apollo client, which is built
 * from the factory on first use. Each method wraps its arguments in a generated query or mutation,
 * runs execute() and returns the Apollo response unchanged, so callers must check its data and
 * errors themselves. Nullable arguments go through Optional.presentIfNotNull, so a null drops that
 * variable from the request instead of sending null. Only the two single-game lookups run inside
 * termsLimit, and both use the same limitObserver.
 */
package bet.graphql.web.betting.services

import bet.core.enums.WebServiceType
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.utils.LimitObserver
import bet.graphql.web.utils.termsLimit
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import web.cms.ChangeFavoriteStateMutation
import web.cms.FavoriteGamesQuery
import web.cms.GetDemoPlayLinkQuery
import web.cms.GetGameByIdQuery
import web.cms.GetGameBySlugQuery
import web.cms.GetGameCategoriesQuery
import web.cms.GetGameThemesQuery
import web.cms.GetGameTransactionsQuery
import web.cms.GetGamesQuery
import web.cms.GetLastPlayedQuery
import web.cms.GetRandomGamesQuery
import web.cms.GetRecommendedGamesQuery
import web.cms.GetWidgetByNameQuery
import web.cms.ProvidersQuery

class GGCasinoService(factory: WebServiceFactory) {

    companion object {
        val TAG = GGCasinoService::class.simpleName
    }

    /**
     * Lazy, so initApollo runs on the first request from any method, not when the service is
     * constructed.
     */
    private val apolloClient: ApolloClient by lazy {
        factory.initApollo(WebServiceType.CMS)
    }

    /**
     * Public and lazy: getGameById and getGameBySlug pass this same instance to termsLimit, so
     * both lookups share one observer, and callers outside the class can also read it.
     */
    val limitObserver: LimitObserver by lazy {
        LimitObserver()
    }

    suspend fun getGamesCategories() = apolloClient.query(
        GetGameCategoriesQuery()
    ).execute()

    /**
     * offset and limit are non-null Ints, so they are always sent. slug, search and
     * filterByThemeSlug are dropped when null. vendors is sent as a plain list, which is empty by
     * default.
     */
    suspend fun getGames(
        offset: Int,
        limit: Int,
        slug: String?,
        search: String? = null,
        vendors: List<String> = emptyList(),
        isAuthorized: Boolean,
        filterByThemeSlug: String? = null
    ) = apolloClient.query(
        GetGamesQuery(
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
            vendorsId = vendors,
            catagorySlug = Optional.presentIfNotNull(slug),
            search = Optional.presentIfNotNull(search),
            isAutorized = isAuthorized,
            filterByThemeSlug = Optional.presentIfNotNull(filterByThemeSlug),
        )
    ).execute()

    /**
     * Requests a fixed 50 games; only the authorization flag depends on the caller.
     */
    suspend fun getRandomGames(isAuthorized: Boolean) = apolloClient.query(
        GetRandomGamesQuery(
            limit = Optional.presentIfNotNull(50),
            isAutorized = isAuthorized,
        )
    ).execute()

    suspend fun getGameThemes() = apolloClient.query(
        GetGameThemesQuery()
    ).execute()

    suspend fun getGameById(
        gameId: String,
        isAuthorized: Boolean,
        isHasDemo: Boolean
    ) = termsLimit(limitObserver) {
        apolloClient.query(
            GetGameByIdQuery(
                gameId = gameId,
                isAutorized = isAuthorized,
                isHasDemo = isHasDemo
            )
        ).execute()
    }

    suspend fun getGameBySlug(
        gameSlug: String,
        isAuthorized: Boolean,
        isHasDemo: Boolean
    ) = termsLimit(limitObserver) {
        apolloClient.query(
            GetGameBySlugQuery(
                gameSlug = gameSlug,
                isAutorized = isAuthorized,
                isHasDemo = isHasDemo
            )
        ).execute()
    }

    suspend fun getProviders(categorySlug: String?) = apolloClient.query(
        ProvidersQuery(Optional.presentIfNotNull(categorySlug))
    ).execute()

    /**
     * Unlike getGames, offset and limit are passed as plain values, and isAutorized is always sent
     * as true, whatever the caller's state.
     */
    suspend fun getFavoriteGames(offset: Int, limit: Int) = apolloClient.query(
        FavoriteGamesQuery(
            offset = offset,
            limit = limit,
            isAutorized = true,
        )
    ).execute()

    suspend fun changeFavoriteState(gameId: String, addToFavorite: Boolean) = apolloClient.mutation(
        ChangeFavoriteStateMutation(
            gameId = gameId,
            addToFavorite = addToFavorite
        )
    ).execute()

    /**
     * isAutorized is fixed to true here as well. offset and limit are wrapped in Optional but are
     * never null, so both are always present.
     */
    suspend fun getLastPlayedGames(offset: Int, limit: Int) = apolloClient.query(
        GetLastPlayedQuery(
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
            isAutorized = true
        )
    ).execute()

    /**
     * Uses a fixed window of offset 0 and limit 3, so the query asks for the first three
     * recommendations.
     */
    suspend fun getRecommendedGames() = apolloClient.query(
        GetRecommendedGamesQuery(
            offset = Optional.presentIfNotNull(0),
            limit = Optional.presentIfNotNull(3),
            isAutorized = true
        )
    ).execute()

    suspend fun getDemoPlayLink(id: String) = apolloClient.query(
        GetDemoPlayLinkQuery(id = id)
    ).execute()

    suspend fun getWidgetByName(name: String) = apolloClient.query(
        GetWidgetByNameQuery(name = name)
    ).execute()

    /**
     * offset and limit are nullable here, so passing null leaves them out of the request. The two
     * date strings are forwarded exactly as given.
     */
    suspend fun getCasinoTransactions(
        dateFrom: String,
        dateTo: String,
        offset: Int?,
        limit: Int?
    ) = apolloClient.query(
        GetGameTransactionsQuery(
            dateFrom = dateFrom,
            dateTo = dateTo,
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit)
        )
    ).execute()
}
