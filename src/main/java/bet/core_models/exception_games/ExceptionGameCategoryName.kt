package bet.core_models.exception_games

/**
 * A category header (a starting character) in the exception games list.
 */
data class ExceptionGameCategoryName(
    val name: String
) : IExceptionGameEntry
