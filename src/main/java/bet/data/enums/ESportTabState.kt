/*
 * Names the four states a sport tab can be in.
 */
package bet.data.enums

enum class ESportTabState {
    LIVE, LINE, OUTRIDERS, RESULT
}
