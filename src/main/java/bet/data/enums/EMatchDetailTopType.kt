/*
 * Three match detail top sections, match, statistics and broadcast, with no data.
 */
package bet.data.enums

enum class EMatchDetailTopType {
    MATCH,
    STATISTICS,
    BROADCAST
}
