package data.repositories.profile

import com.apollographql.apollo3.api.ApolloResponse

import data.model.IncomingMessage

import kotlinx.coroutines.flow.Flow

import web.auth.NewMessagesProfileSubscription

/**
 * Interface IIncomingMessageRepository
 * Methods to handle incoming message of Profile presentation
 */
interface IIncomingMessageRepository {
    /**
     * fetch the incoming messages from server to DB
     */
    suspend fun fetchIncomingMessages()

    /**
     * subscribe to new incoming messages
     */
    suspend fun subscribeToNewMessagesProfile(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>>

    /**
     * mark as read message
     * @param id message ID to mark as read
     */
    suspend fun markAsReadMessage(id: String)

    /**
     * delete message
     * @param id message ID to delete
     */
    suspend fun deleteMessage(id: String)

    /**
     * subscribe for incoming messages
     */
    suspend fun subscribeToIncomingMessages(): Flow<List<IncomingMessage>>
}
