/*
 * Builds Apollo GraphQL subscription objects for live betting updates. The class holds no state,
 * and each method returns a new operation for the caller to subscribe with. Both sport event
 * subscriptions fix market statuses to ACTIVE and SUSPENDED. The first narrows markets by count
 * and top flag, and the second by explicit market ids.
 */
package bet.graphql.web.betting

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import web.betting.OnUpdateBetSubscription
import web.betting.OnUpdateMatchSubscription
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.OnUpdateSportEventSubscription
import web.betting.type.MarketStatus

class GGBettingSubscription {

    fun updateSportEventSubscription(
        sportEventId: String,
        marketLimit: Int,
        isTopMarkets: Boolean
    ): Subscription<OnUpdateSportEventSubscription.Data> {
        // marketIds is left Absent, so markets are chosen only by marketLimit and isTopMarket.
        return OnUpdateSportEventSubscription(
            id = sportEventId,
            marketStatuses = Optional.presentIfNotNull(
                listOf(
                    MarketStatus.ACTIVE,
                    MarketStatus.SUSPENDED
                )
            ),
            marketIds = Optional.Absent,
            marketLimit = Optional.presentIfNotNull(marketLimit),
            isTopMarket = Optional.presentIfNotNull(isTopMarkets)
        )
    }

    fun updateSportEventWithMarketsSubscription(
        sportEventId: String,
        marketIds: List<String>
    ): Subscription<OnUpdateMatchSubscription.Data> {
        return OnUpdateMatchSubscription(
            id = sportEventId,
            marketStatuses = Optional.presentIfNotNull(
                listOf(
                    MarketStatus.ACTIVE,
                    MarketStatus.SUSPENDED
                )
            ),
            marketIds = Optional.presentIfNotNull(marketIds)
        )
    }

    /**
     * Returns the concrete subscription type, unlike updatePlacedBetSubscription, which exposes
     * only the Subscription interface.
     */
    fun subscribeUpdateBet(): OnUpdateBetSubscription {
        return OnUpdateBetSubscription()
    }

    fun updatePlacedBetSubscription(): Subscription<OnUpdatePlacedBetSubscription.Data> {
        return OnUpdatePlacedBetSubscription()
    }
}
