/*
 * Bundles casino games with a count kept apart from the list's size.
 */
package bet.core_models.casino

data class CasinoGamesPackEntity(
    val count: Int,
    val games: List<CasinoGameEntity>
)
