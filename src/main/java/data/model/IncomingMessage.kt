/*
 * Holds one inbox message; isContentShow defaults to true when the preview is blank.
 */
package data.model

import data.enums.SystemTypeMessage

data class IncomingMessage(
    val content: String,
    val createdAt: String,
    val id: String,
    val preview: String,
    var read: Boolean,
    val title: String,
    val systemType: SystemTypeMessage? = null,
    var isContentShow: Boolean = preview.isBlank()
)
