/*
 * Lists three stream type values: STREAM, BET_RADAR and NONE.
 */
package bet.ui.fragments.detailmatch

enum class EStreamType {
    STREAM, BET_RADAR, NONE
}
