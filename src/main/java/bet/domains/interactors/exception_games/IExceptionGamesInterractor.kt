/*
 * Contract for suspending retrieval of the exception-games list as UI state.
 */
package bet.domains.interactors.exception_games

import bet.ui.state.ExceptionGamesState

interface IExceptionGamesInterractor {
	suspend fun getExceptionGamesList(): ExceptionGamesState
}
