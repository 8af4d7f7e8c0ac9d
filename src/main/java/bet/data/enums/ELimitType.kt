/*
 * Two limit document kinds, rules and terms, each tied to a lowercase type string.
 */
package bet.data.enums

enum class ELimitType(val type: String) {
    RULES("rules"),
    TERMS("terms")
}
