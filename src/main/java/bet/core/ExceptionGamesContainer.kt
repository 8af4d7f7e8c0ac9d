/*
 * Global mutable slot for a suspend String-flow supplier; null until assigned.
 */
package bet.core

import kotlinx.coroutines.flow.Flow

object ExceptionGamesContainer {
    var getExceptionGames: (suspend () -> Flow<String>)? = null
}
