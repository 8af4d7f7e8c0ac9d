/*
 * Four bare constants: DEPOSIT, BETTING, DETAIL and UNKNOWN.
 */
package bet.vulkan.data.enums.profile

enum class EBonusTaskType {
    DEPOSIT, BETTING, DETAIL, UNKNOWN
}
