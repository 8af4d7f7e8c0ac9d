/*
 * Loading, error or loaded states for exception games; Error carries a formatted message and Data
 * wraps ExceptionGamesData.
 */
package bet.ui.state

import bet.core_models.exception_games.ExceptionGamesData
import bet.core_models.utils.TextFormatterUtil

sealed class ExceptionGamesState {
    object Loading : ExceptionGamesState()
    data class Error(val message: TextFormatterUtil) : ExceptionGamesState()
    data class Data(val data: ExceptionGamesData) : ExceptionGamesState()
}
