/*
 * Implements the notifications contract by forwarding each call to one of two GraphQL services.
 * The new-message stream comes from the platform service, while listing, deleting, marking as read
 * and counting go to the CMS service. Responses are turned into app models by mapping extensions,
 * and no state is kept between calls.
 */
package bet.data.repositories.notifications

import bet.data.model.notification.NotificationMessage
import bet.data.model.notification.NotificationMessageCount
import bet.domains.mappers.notifications.mapToMessageList
import bet.domains.mappers.notifications.mapToNotificationMessageCount
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import web.auth.NewMessagesProfileSubscription

class NotificationsRepository(
    private val authService: PlatformService,
    private val cmsService: GGWebCmsService
) :
    INotificationsRepository {
    /**
     * Passes the platform service flow through unchanged, with no mapping of the Apollo responses.
     */
    override fun subscribeToNewMessages(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>> {
        return authService.subscribeMessagesProfile()
    }

    override suspend fun getMessageList(
        isRead: Boolean,
        limit: Int,
        offset: Int
    ): List<NotificationMessage>? {
        val messages = cmsService.getNotificationMessages(
            isRead = isRead,
            limit = limit,
            offset = offset
        ).data

        // If the response has no data, or the mapper yields null, an empty list is returned, so
        // this method never returns null.
        return messages?.let { it.mapToMessageList() } ?: listOf()
    }

    /**
     * The service result is discarded, and any exception from the call reaches the caller.
     */
    override suspend fun deleteMessage(messageId: String) {
        cmsService.deleteNotificationMessage(
            messageId = messageId
        )
    }

    override suspend fun markMessageAsReaded(messageId: String) {
        cmsService.markAsReadedNotificationMessage(
            messageId = messageId
        )
    }

    override suspend fun getNotificationMessageCount(): NotificationMessageCount {
        val data = cmsService.getNotificationMessageCount()

        // The response data goes straight to the mapper, with none of the fallback that
        // getMessageList applies.
        return data.data.mapToNotificationMessageCount()
    }

}
