/*
 * Lists six balance kinds, each with a string id equal to its constant name.
 */
package bet.vulkan.data.enums

enum class EBalanceType(val id: String) {
    REAL("REAL"), BONUS("BONUS"), FREE("FREE"), DAILY("DAILY"), IMMUNE("IMMUNE"), UNKNOWN("UNKNOWN")
}
