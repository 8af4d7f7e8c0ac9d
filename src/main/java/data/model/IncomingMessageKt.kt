/*
 * Maps stored message entities to IncomingMessage and maps server query messages to entities. When
 * mapping from the query, a leading bracketed tag in the title is parsed into a SystemTypeMessage
 * and stripped from the stored title.
 */
@file:JvmName("IncomingMessageKt")

package data.model

import data.enums.SystemTypeMessage
import room.entity.IncomingMessageEntity
import web.auth.GetProfileIncomingMessagesListQuery

fun IncomingMessageEntity.mapToIncomingMessage() =
    IncomingMessage(
        content = this.content,
        createdAt = this.createdAt,
        id = this.id,
        preview = this.preview,
        read = this.read,
        title = this.title,
        systemType = this.systemType
    )

fun GetProfileIncomingMessagesListQuery.Message.mapToEntity(): IncomingMessageEntity {
    // Leading whitespace is trimmed first so that the startsWith checks in both helpers see the
    // bracket.
    val mTitle = title.trimStart()
    val systemType = getTypeNotification(mTitle)
    val reformatTitle = removeSystemType(mTitle)

    return IncomingMessageEntity(
        id = id,
        content = content,
        createdAt = createdAt,
        preview = preview,
        read = read,
        title = reformatTitle,
        systemType = systemType
    )
}

// Reads the type from a leading "[TYPE]" prefix of the title; unknown or missing types map to OTHER
private fun getTypeNotification(title: String): SystemTypeMessage {
    val typeName = if (title.startsWith("[")) {
        title.substringAfter("[").substringBefore("]")
    } else null

    return enumValues<SystemTypeMessage>().find { it.name == typeName } ?: SystemTypeMessage.OTHER
}

/**
 * Example: "[X]  Hello" becomes "Hello"; a title without a leading bracket is returned unchanged.
 */
private fun removeSystemType(title: String): String {
    return if (title.startsWith("[")) {
        title.substringAfter("]").trimStart()
    } else title
}
