/*
 * Two option types, each with a string code, where ERROR uses "Other".
 */
package bet.vulkan.data.models.profile

enum class EOptionType(val code: String) {
    NO_TRANSACTION_WARNING(""), ERROR("Other")
}
