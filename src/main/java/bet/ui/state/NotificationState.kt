/*
 * Sealed notification states: a logged-out user, loading, an error message, or loaded data.
 */
package bet.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.notification.NotificationMessage

sealed class NotificationState {
    object NotLoginUser : NotificationState()
    object NotificationLoading : NotificationState()
    data class NotificationError(val error: String) : NotificationState()

    /**
     * New and read messages are kept apart, each with its own count, next to the current
     * pagination status.
     */
    data class NotificationData(
        val newMessages: List<NotificationMessage>,
        val newMessageCount: Int,
        val readMessages: List<NotificationMessage>,
        val readMessageCount: Int,
        val paginationState: EStatusPagination
    ) : NotificationState()
}
