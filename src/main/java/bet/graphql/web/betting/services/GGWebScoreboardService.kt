/*
 * Opens a live subscription on the scoreboard GraphQL endpoint for one sport event and returns its
 * updates as a Kotlin Flow. The id is cut after its first ':', so "a:b:c" becomes "b:c". An id
 * with no ':' is sent whole, because indexOf returns -1 and the substring then starts at index 0.
 */
package bet.graphql.web.betting.services

import bet.core.enums.WebServiceType
import bet.graphql.web.betting.factory.WebServiceFactory
import com.apollographql.apollo3.ApolloClient
import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.type.IDChecksum

class GGWebScoreboardService(factory: WebServiceFactory) {

    companion object {
        val TAG = GGWebScoreboardService::class.simpleName
    }

    private val apolloClient: ApolloClient by lazy {
        factory.initApollo(WebServiceType.SCOREBOARD)
    }

    // The subscription takes the event id without its prefix up to the first ':'
    fun subscribeOnUpdateSportEventAsFlow(sportEventId: String) = apolloClient.subscription(
        OnUpdateSportEventOverviewsSubscription(
            listOf(
                IDChecksum(
                    id = sportEventId.substring(sportEventId.indexOf(":") + 1)
                )
            )
        )
    ).toFlow()

}
