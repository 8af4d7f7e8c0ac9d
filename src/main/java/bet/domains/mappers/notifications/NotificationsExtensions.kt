package bet.domains.mappers.notifications

import bet.data.enums.ENotificationType
import bet.data.model.notification.NotificationButton
import bet.data.model.notification.NotificationImage
import bet.data.model.notification.NotificationMedia
import bet.data.model.notification.NotificationMessage
import bet.data.model.notification.NotificationMessageCount
import web.cms.GetMessageCountQuery
import web.cms.GetMessagesQuery

/**
 * Maps each CMS message one to one, keeping order. A missing media block gives an empty button
 * list and an image whose default is an empty string.
 */
fun GetMessagesQuery.Data.mapToMessageList(): List<NotificationMessage> {
    return messages.map {
        NotificationMessage(
            id = it.id,
            title = it.title,
            preview = it.preview,
            content = it.content,
            type = ENotificationType.getNotificationType(it),
            isRead = it.isRead,
            createdAt = (it.createdAt as? String).orEmpty(),
            media = NotificationMedia(
                buttons = it.media?.buttons?.map { button ->
                    NotificationButton(
                        text = button.text,
                        url = button.url
                    )
                } ?: listOf(),
                mainImage = NotificationImage(
                    default = it.media?.mainImage?.default.orEmpty(),
                    mobileAndroid = it.media?.mainImage?.mobileAndroid
                )
            )
        )
    }
}

/**
 * A null receiver or missing totals count as zero. Example: total 10, unread 3 gives unread 3 and
 * read 7.
 */
fun GetMessageCountQuery.Data?.mapToNotificationMessageCount(): NotificationMessageCount {
    val count = this?.messagesInfo?.total ?: 0
    val unread = this?.messagesInfo?.unread ?: 0
    return NotificationMessageCount(
        unread,
        read = count - unread
    )
}
