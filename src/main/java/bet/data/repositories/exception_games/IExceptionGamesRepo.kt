/*
 * Contract for loading the exception games widget template as a string.
 */
package bet.data.repositories.exception_games

interface IExceptionGamesRepo {
    suspend fun getExceptionGames(): String
}
