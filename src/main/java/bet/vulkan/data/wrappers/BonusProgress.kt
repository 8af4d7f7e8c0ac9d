/*
 * Holds optional numeric progress and goal, each with a display text.
 */
package bet.vulkan.data.wrappers

data class BonusProgress(val progress: Int? = null, val progressText: String? = null, val goal: Int? = null, val goalText: String? = null)
