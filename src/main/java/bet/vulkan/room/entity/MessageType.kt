/*
 * Lists three message kinds, VALID, ERROR and UPDATE, carrying no data.
 */
package bet.vulkan.room.entity

enum class MessageType { VALID, ERROR, UPDATE }
