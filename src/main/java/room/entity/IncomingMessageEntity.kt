/*
 * Room row for one incoming message, keyed by id; read and isContentShow are its only mutable
 * fields.
 */
package room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import data.enums.SystemTypeMessage

@Entity
data class IncomingMessageEntity(
    @PrimaryKey
    val id: String,
    val content: String,
    val createdAt: String,
    val preview: String,
    var read: Boolean,
    val title: String,
    val systemType: SystemTypeMessage? = null,
    var isContentShow: Boolean = false,
)
