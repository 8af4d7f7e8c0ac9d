/*
 * Checks the casino mappers and provider selection. createGame turns an entity into a CasinoGame
 * for a category, applyFavorites applies id and flag pairs to a mixed row list, and
 * getDefaultProviders picks the default providers by priority.
 */
package bet.casino

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.CasinoProvider
import bet.casino.data.mappers.applyFavorites
import bet.casino.data.mappers.createGame
import bet.core_models.casino.CasinoGameEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CasinoGamesTest {

    /**
     * Only the id and the favourite flag vary; the other fields are fixed, so mapped games differ
     * only by id, title and favourite.
     */
    private fun entity(id: String, favorite: Boolean?) =
        CasinoGameEntity(id, favorite, "slug-$id", "v", "Vendor", "vendor.png", true, "Game $id", "game.png", null)

    @Test
    fun `a game entity becomes a tile of its category, unselected`() {
        val game = entity("7", true).createGame("popular")
        assertEquals(CasinoGame("7", "popular", true, "Vendor", "vendor.png", "game.png", "Game 7", true, false), game)
    }

    @Test
    fun `favourite changes apply to the games they name and leave other rows alone`() {
        val more = CasinoMoreAction("popular")
        val untouched = entity("2", false).createGame("popular")
        val list = listOf(entity("1", false).createGame("popular"), untouched, more)

        // Both pairs name game "1", first true, then false; the assertion below expects true, so
        // the first pair for an id is the one that holds.
        val result = list.applyFavorites(listOf("1" to true, "1" to false))

        assertEquals(true, (result[0] as CasinoGame).isFavorite)
        // assertSame: rows not named by any change come back as the same instances, not copies,
        // and the "more" row is passed through unchanged.
        assertSame(untouched, result[1])
        assertSame(more, result[2])
    }

    @Test
    fun `default providers are the four of lowest priority, ties by name`() {
        fun provider(name: String, priority: Int) =
            CasinoProvider(name, name, null, "", null, emptyList(), priority)
        val providers = listOf(provider("E", 0), provider("B", 1), provider("A", 2), provider("C", 1), provider("D", 3))

        // Ascending priority with ties by name gives E(0), B(1), C(1), A(2); D(3) is fifth and
        // dropped.
        assertEquals(listOf("E", "B", "C", "A"), CasinoProvider.getDefaultProviders(providers).map { it.name })
    }
}
