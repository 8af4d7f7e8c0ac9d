/*
 * Builds one Apollo client for the auth service on first use and sends its queries and mutations
 * as suspend calls and its subscriptions as flows. It also offers a GET request over OkHttp whose
 * result is not reported back. The factory passed in is used only to build that client and is not
 * kept as a field. Construction also hooks into TokensRepo, when Koin provides one, so a change of
 * auth token closes the client's single subscription socket under every flow collected from this
 * service at once. Callers need no set-up order beyond constructing the service.
 */
package bet.graphql.web.betting.services

import bet.core.enums.WebServiceType
import bet.graphql.web.NetworkConstants
import bet.graphql.web.auth.repositories.NewTokenException
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.utils.LimitObserver
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.ws.closeConnection
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.context.GlobalContext
import web.auth.BonusTransferSubscription
import web.auth.ChangeBalanceActiveStateMutation
import web.auth.ChangeBalanceSubscription
import web.auth.DeleteMsgProfileMutation
import web.auth.GetInviteFriendSharedLinkQuery
import web.auth.GetInviteFriendsQuery
import web.auth.GetMyBonusesQuery
import web.auth.GetProfileIncomingMessagesListQuery
import web.auth.GetProfileQuery
import web.auth.KycConfirmStatusSubscription
import web.auth.KycVerificationStatusSubscription
import web.auth.MarkAsReadMsgProfileMutation
import web.auth.NewMessagesProfileSubscription
import web.auth.SignOutMutation
import web.auth.SignOutSubscription
import web.auth.TransactionChangeSubscription
import web.auth.type.BalanceType

/**
 * Requests and subscriptions of the player platform (auth service).
 */
class PlatformService(
    factory: WebServiceFactory,
    private val okHttpClient: OkHttpClient,
) {

    /**
     * Created on first read and kept for the life of this service, so every caller sees the same
     * observer and the same pending actions.
     */
    val limitObserver by lazy { LimitObserver() }

    /**
     * Built on first use, not in the constructor; the token hook below also reads it, so a token
     * change before any request forces the client to be built.
     */
    private val apolloClient: ApolloClient by lazy {
        factory.initApollo(WebServiceType.AUTH)
    }

    /**
     * Both lookups return null when Koin isn't started or holds no TokensRepo, and then no hook is
     * set. The hook is a single property, so a second PlatformService replaces the first one's
     * hook.
     */
    init {
        // A new session closes the subscription socket, so the subscriptions reconnect with its
        // tokens (a socket opened before sign-in would never carry the player's events).
        GlobalContext.getOrNull()?.getOrNull<TokensRepo>()?.authTokenWasChange = {
            apolloClient.subscriptionNetworkTransport.closeConnection(NewTokenException())
        }
    }

    suspend fun getEuroProfile() = apolloClient.query(GetProfileQuery()).execute()

    /**
     * Ends the session of [token], which may differ from the one the client currently sends.
     */
    suspend fun signOut(token: String) = apolloClient.mutation(SignOutMutation())
        .addHttpHeader(NetworkConstants.HEADER_TOKEN_NAME, token)
        .execute()

    /**
     * These subscriptions only start when their flow is collected; a failure ends the flow unless
     * the caller wraps it, for example with retrySubscription.
     */
    fun signOutSubscription() = apolloClient.subscription(SignOutSubscription()).toFlow()

    fun subscribeChangeBalance() = apolloClient.subscription(ChangeBalanceSubscription()).toFlow()

    fun bonusTransferSubscription() = apolloClient.subscription(BonusTransferSubscription()).toFlow()

    fun transactionChangeSubscription() = apolloClient.subscription(TransactionChangeSubscription()).toFlow()

    fun kycVerificationStatusSubscription() =
        apolloClient.subscription(KycVerificationStatusSubscription()).toFlow()

    fun kycConfirmStatusSubscription() = apolloClient.subscription(KycConfirmStatusSubscription()).toFlow()

    fun subscribeMessagesProfile() = apolloClient.subscription(NewMessagesProfileSubscription()).toFlow()

    suspend fun getProfileIncomingMessagesList() =
        apolloClient.query(GetProfileIncomingMessagesListQuery()).execute()

    suspend fun deleteMessageProfile(id: String) =
        apolloClient.mutation(DeleteMsgProfileMutation(messageID = id)).execute()

    suspend fun markAsReadMsgProfile(id: String) =
        apolloClient.mutation(MarkAsReadMsgProfileMutation(messageID = id)).execute()

    suspend fun getInviteFriendSharedLink() = apolloClient.query(GetInviteFriendSharedLinkQuery()).execute()

    suspend fun getInvitedFriendsList() = apolloClient.query(GetInviteFriendsQuery()).execute()

    suspend fun getAccumulativeCardsData() = apolloClient.query(GetMyBonusesQuery()).execute()

    /**
     * Arguments map by name, not position: id goes to balanceID, groupId to balanceGroupID and
     * typeId to balanceTypeID, while state is passed through unchanged.
     */
    suspend fun changeAccumulativeCardsState(id: Int, typeId: BalanceType, groupId: Int, state: Boolean) =
        apolloClient.mutation(
            ChangeBalanceActiveStateMutation(balanceGroupID = groupId, balanceID = id, balanceTypeID = typeId, state = state)
        ).execute()

    /**
     * Fires a GET to [url] (e.g. a tracking link) and ignores the answer.
     */
    fun executeGetRequestAsync(url: String) {
        // Enqueued on OkHttp's dispatcher, so the method returns at once and no result or error
        // ever reaches the caller.
        okHttpClient.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            // Network failures are dropped, and nothing retries the request.
            override fun onFailure(call: Call, e: IOException) = Unit

            // The body is never read; closing the response releases its connection, and leaving it
            // open would hold that connection.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
