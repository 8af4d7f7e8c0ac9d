/*
 * Lists three live map status kinds: STATIC, TIMER and NONE, with no attached values.
 */
package bet.vulkan.data.enums

enum class ELiveMapStatusType {
    STATIC, TIMER, NONE
}
