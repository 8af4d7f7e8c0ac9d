/*
 * A free-spin casino bonus entry, with a spin count, its games, a separate list of game ids and an
 * expiry string.
 */
package bet.core_models.balance

data class FreeSpinData(
    val spinNumber: Int,
    val games: List<FreeSpinGameData>,
    val gameIds: List<String>,
    val expiresAt: String
) : CasinoBonusEntry
