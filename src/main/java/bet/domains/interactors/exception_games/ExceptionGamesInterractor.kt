/*
 * Loads the repository's comma-separated games string into a name-sorted Data state with a
 * first-character index, or returns an Error state when anything throws.
 */
package bet.domains.interactors.exception_games

import bet.core.errors.processErrorAsFormatted
import bet.core_models.exception_games.ExceptionGamesData
import bet.core_ui.utils.getFirstChars
import bet.core_ui.utils.toExceptionGameData
import bet.data.repositories.exception_games.IExceptionGamesRepo
import bet.ui.state.ExceptionGamesState

class ExceptionGamesInterractor(
	private val repo: IExceptionGamesRepo
) :
	IExceptionGamesInterractor {
	override suspend fun getExceptionGamesList(): ExceptionGamesState {
		return try {
			val result = repo.getExceptionGames()
			// Names that are empty or start with a space or symbol are dropped, and sorting is
			// case-sensitive, so "Zeta" comes before "alpha".
			val list = result.split(",").map { it.toExceptionGameData() }
				.filter { it.gameName.firstOrNull()?.isLetterOrDigit() == true }
				.sortedBy { it.gameName }
			ExceptionGamesState.Data(data = ExceptionGamesData(list.getFirstChars(), list))
		} catch (e: Exception) {
			ExceptionGamesState.Error(e.processErrorAsFormatted())
		}
	}
}
