/*
 * Maps each update type to a fixed integer id, with UNKNOWN at -1.
 */
package bet.apk

enum class EUpdateType(val id: Int) {
    REQUIRED(0),
    RECOMMENDED(1),
    NEWEST(2),
    NOT_REQUIRED(3),
    UNKNOWN(-1)
}
