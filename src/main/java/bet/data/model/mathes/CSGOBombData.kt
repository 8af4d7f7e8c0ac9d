/*
 * Immutable value holding a planted flag and an integer time.
 */
package bet.data.model.mathes

data class CSGOBombData(
    val isPlanted: Boolean,
    val time: Int,
)
