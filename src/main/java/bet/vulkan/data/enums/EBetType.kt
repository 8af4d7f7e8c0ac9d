/*
 * Lists three bet kinds as plain constants with no attached values.
 */
package bet.vulkan.data.enums

enum class EBetType() {
    ORDINAR, EXPRESS, SYSTEM
}
