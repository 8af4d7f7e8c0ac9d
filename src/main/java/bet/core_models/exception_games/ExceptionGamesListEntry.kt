/*
 * Wraps two game entries as one list item, typed as an IExceptionGameEntry.
 */
package bet.core_models.exception_games

data class ExceptionGamesListEntry(
    val gamesPair: Pair<ExceptionGameEntry, ExceptionGameEntry>
) : IExceptionGameEntry
