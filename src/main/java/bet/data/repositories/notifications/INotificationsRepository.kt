/*
 * Declares the contract for user notification messages: a live stream of new profile messages,
 * paged reading filtered by read state, deletion, marking as read, and a count summary.
 */
package bet.data.repositories.notifications

import bet.data.model.notification.NotificationMessage
import bet.data.model.notification.NotificationMessageCount
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import web.auth.NewMessagesProfileSubscription

interface INotificationsRepository {
    fun subscribeToNewMessages(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>>

    /**
     * The list type is nullable, though the shown implementation returns an empty list rather than
     * null.
     */
    suspend fun getMessageList(isRead: Boolean, limit: Int, offset: Int): List<NotificationMessage>?

    suspend fun deleteMessage(messageId: String)
    suspend fun markMessageAsReaded(messageId: String)
    suspend fun getNotificationMessageCount(): NotificationMessageCount
}
