/*
 * Lists four bet filters: all, live, upcoming and tournament, with no attached values.
 */
package bet.vulkan.data.enums

enum class EBetFilter() {
    ALL, LIVE, UPCOMING, TOURNAMENT
}
