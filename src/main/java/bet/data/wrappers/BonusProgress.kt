package bet.data.wrappers

/**
 * Optional progress and goal values with display text; every field defaults to null.
 */
data class BonusProgress(
    val progress: Int? = null,
    val progressText: String? = null,
    val goal: Int? = null,
    val goalText: String? = null,
    val goalTextType: Int? = null
)
