/*
 * Declares the notification data operations: a live stream of new-message events, paged message
 * lists, a KYC-needed flag delivered as a flow, and deleting or marking a message read by id.
 */
package bet.vulkan.data.repositories.notifications

import bet.vulkan.data.model.notification.NotificationMessage

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow

import web.auth.NewMessagesProfileSubscription

interface INotificationsRepository {
    fun subscribeToNewMessages(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>>
    suspend fun getMessageList(isRead: Boolean, limit: Int, offset: Int): List<NotificationMessage>
    suspend fun shouldCompleteKyc(): Flow<Boolean>
    suspend fun deleteMessage(messageId: String)
    suspend fun markMessageAsReaded(messageId: String)
}
