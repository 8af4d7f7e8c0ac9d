/*
 * Plain enum with three constants, MATCH, STATISTICS and BROADCAST, and no data or behaviour.
 */
package bet.vulkan.data.enums

enum class EMatchDetailTopType {
    MATCH,
    STATISTICS,
    BROADCAST
}
