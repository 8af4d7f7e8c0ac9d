/*
 * Holds whether the bomb is planted plus an integer time.
 */
package bet.vulkan.data.model.mathes

data class CSGOBombData(
    val isPlanted: Boolean,
    val time: Int,
)
