package bet.domains.interactors.notifications

import bet.data.model.notification.NotificationMessage
import bet.data.model.notification.NotificationMessageCount
import bet.ui.state.DocumentDownloadState
import bet.ui.state.NotificationState
import kotlinx.coroutines.flow.Flow

/**
 * Notification list state arrives through the Flow from getMessageData.
 */
interface INotificationsInteractor {
    suspend fun getMessageData(): Flow<NotificationState>
    suspend fun getNotificationMessageCount(): NotificationMessageCount
    suspend fun markAsReadedNotification(data: NotificationMessage)
    suspend fun deleteNotification(data: NotificationMessage)
    /**
     * Takes the position of the last loaded read notification; the next page starts after it.
     */
    suspend fun nextLoad(offset: Int)
    /**
     * Downloads from the url to the local path and reports the outcome as a state value rather
     * than throwing.
     */
    suspend fun downloadDocument(url: String, path: String): DocumentDownloadState
}
