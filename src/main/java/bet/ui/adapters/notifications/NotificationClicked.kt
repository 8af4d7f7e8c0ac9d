/*
 * Names the actions on a notification: a tap, either of two buttons, or delete. Each action
 * carries its NotificationMessage, so a handler can use an exhaustive when.
 */
package bet.ui.adapters.notifications

import bet.data.model.notification.NotificationMessage

sealed class NotificationClicked(open val item: NotificationMessage) {
    data class Clicked(override val item: NotificationMessage) : NotificationClicked(item)
    data class Button1(override val item: NotificationMessage) : NotificationClicked(item)
    data class Button2(override val item: NotificationMessage) : NotificationClicked(item)
    data class Delete(override val item: NotificationMessage) : NotificationClicked(item)
}
