/*
 * Pairs a game name with its provider name; getEmptyGame returns both fields empty.
 */
package bet.core_models.exception_games

data class ExceptionGameEntry(
    val gameName: String,
    val providerName: String,
) {
    companion object {
        fun getEmptyGame() = ExceptionGameEntry("", "")
    }
}
