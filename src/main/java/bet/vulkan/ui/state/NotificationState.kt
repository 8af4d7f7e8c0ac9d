/*
 * Describes notification loading as one of four states, where only the data state carries messages
 * and a pagination status.
 */
package bet.vulkan.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.notification.NotificationMessage

sealed class NotificationState {
    /**
     * New and read messages are kept in separate lists, alongside the current paging status.
     */
    data class NotificationData(
        val newMessages: List<NotificationMessage>,
        val readMessages: List<NotificationMessage>,
        val paginationState: EStatusPagination,
    ) : NotificationState()

    data class NotificationError(val error: String) : NotificationState()
    object NotificationLoading : NotificationState()
    object NotLoginUser : NotificationState()
}
