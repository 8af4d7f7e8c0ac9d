/*
 * Sends bonus-program, redeem-code and news requests to the CMS GraphQL endpoint over an Apollo
 * client that is built lazily from the factory. Queries read bonus lists and news, and mutations
 * redeem a code or change a bonus program's state. Each method returns the Apollo response without
 * inspecting it. The three list queries build the same filter input, so any change to that input
 * type affects all three.
 */
package bet.graphql.web.betting.services

import bet.core.enums.WebServiceType
import bet.graphql.web.betting.factory.WebServiceFactory
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import web.cms.ActivateBonusProgramMutation
import web.cms.GetBonusProgramArchivedQuery
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.SetBonusProgramActiveMutation
import web.cms.UseRedeemCodeMutation
import web.cms.type.SearchNewsInputTypeInput
import web.cms.type.TypedBonusProgramListFilterInput

class GGWebBonusService(factory: WebServiceFactory) {

    /**
     * Created on the first request rather than in the constructor, so building the service does no
     * client setup.
     */
    private val apolloClient: ApolloClient by lazy {
        factory.initApollo(WebServiceType.CMS)
    }

    suspend fun useRedeemCode(
        code: String
    ) = apolloClient.mutation(
        UseRedeemCodeMutation(
            redeemCode = code
        )
    ).execute()

    /**
     * The three filter values are passed by position, so they must stay in the order of the input
     * type's constructor. Each null becomes absent, so calling with no arguments sends a filter
     * with every field left out. The two methods below build the same filter.
     */
    suspend fun getBonusProgramsAvailable(
        category: String? = null,
        active: Boolean? = null,
        displayInType: String? = null
    ) = apolloClient.query(
        GetBonusProgramsAvailableQuery(
            filter = TypedBonusProgramListFilterInput(
                Optional.presentIfNotNull(category),
                Optional.presentIfNotNull(active),
                Optional.presentIfNotNull(displayInType)
            )
        )
    ).execute()

    suspend fun getBonusProgramsActive(
        category: String? = null,
        active: Boolean? = null,
        displayInType: String? = null
    ) = apolloClient.query(
        GetBonusProgramsProcessingQuery(
            filter = TypedBonusProgramListFilterInput(
                Optional.presentIfNotNull(category),
                Optional.presentIfNotNull(active),
                Optional.presentIfNotNull(displayInType)
            )
        )
    ).execute()

    suspend fun getBonusProgramsArchived(
        category: String? = null,
        active: Boolean? = null,
        displayInType: String? = null
    ) = apolloClient.query(
        GetBonusProgramArchivedQuery(
            filter = TypedBonusProgramListFilterInput(
                Optional.presentIfNotNull(category),
                Optional.presentIfNotNull(active),
                Optional.presentIfNotNull(displayInType)
            )
        )
    ).execute()

    /**
     * A null input leaves the type variable out of the query.
     */
    suspend fun getNews(input: SearchNewsInputTypeInput?) = apolloClient.query(
        GetNewsQuery(
            type = Optional.presentIfNotNull(input)
        )
    ).execute()

    suspend fun activateBonusProgram(
        bonusProgramId: String
    ) = apolloClient.mutation(
        ActivateBonusProgramMutation(
            id = bonusProgramId
        )
    ).execute()

    /**
     * Takes the same id argument as activateBonusProgram but sends SetBonusProgramActiveMutation,
     * which is a separate server operation.
     */
    suspend fun setBonusProgramActive(
        bonusProgramId: String
    ) = apolloClient.mutation(
        SetBonusProgramActiveMutation(
            id = bonusProgramId
        )
    ).execute()

    suspend fun getNewsDetails(
        newsId: String
    ) = apolloClient.query(
        GetNewsDetailQuery(
            id = newsId
        )
    ).execute()
}
