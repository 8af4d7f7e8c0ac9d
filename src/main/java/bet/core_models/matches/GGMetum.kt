package bet.core_models.matches

/**
 * One name/value entry of a match's meta data.
 */
data class GGMetum(
    val name: String,
    val value: String
)
