/*
 * Four constants with no data: LIVE, LINE, OUTRIDERS and RESULT.
 */
package bet.vulkan.data.enums

enum class ESportTabState {
    LIVE,
    LINE,
    OUTRIDERS,
    RESULT
}
