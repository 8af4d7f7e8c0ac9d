/*
 * Pairs two limit kinds, rules and terms, with lowercase type strings.
 */
package bet.vulkan.data.enums

enum class ELimitType(val type: String) {
    RULES("rules"),
    TERMS("terms")
}
