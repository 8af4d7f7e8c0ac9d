package bet.vulkan.domains.interactors.notifications

import bet.vulkan.data.model.notification.NotificationMessage
import bet.vulkan.ui.state.NotificationState

import kotlinx.coroutines.flow.Flow

interface INotificationsInteractor {
    /**
     * The function is suspend and also returns a Flow, so callers must call it from a coroutine
     * before collecting.
     */
    suspend fun getMessageData(): Flow<NotificationState>
    /**
     * Takes the position of the last loaded read notification; the next page starts after it.
     */
    suspend fun nextLoad(offset: Int)

    suspend fun markAsReadedNotification(data: NotificationMessage)
    suspend fun deleteNotification(data: NotificationMessage)
}
