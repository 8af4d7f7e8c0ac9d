/*
 * Groups the list of starting-character strings with the list of exception game entries.
 */
package bet.core_models.exception_games

data class ExceptionGamesData(
    val startingCharacters: List<String>,
    val exceptionGames: List<ExceptionGameEntry>
)
