/*
 * Runs AppDataBaseGG in memory with main-thread queries allowed, so the DAOs can be called
 * straight from runBlocking. Each test covers one DAO. betDao keeps one bet per match. sportDao
 * replaces rows on reinsert and can be cleared whole. incomingMessageDao swaps the whole stored
 * set in one update. Each test gets its own database, closed afterwards.
 */
package bet.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import bet.core_models.entity.BetEntity
import bet.core_models.room.SportEntity
import data.enums.SystemTypeMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import room.entity.IncomingMessageEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDataBaseGGTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBaseGG::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    /**
     * Market and odd ids derive from matchId and only ratio varies, so two bets for one match
     * differ only in ratio.
     */
    private fun bet(matchId: String, ratio: Double = 1.5) = BetEntity(
        matchId = matchId, marketId = "m$matchId", oddId = "o$matchId", isActiveBet = true, ratio = ratio,
        oddTitle = "1", matchTitle = "A - B", marketTitle = "Winner", isLive = false, matchDate = null,
    )

    @Test
    fun `bets in the betslip - a second bet on a match replaces the first, and removal is by match`() = runBlocking {
        val dao = db.betDao()
        dao.insert(arrayOf(bet("1"), bet("2")))
        // Same match with a new ratio: the insert replaces the row rather than adding one, so two
        // rows remain.
        dao.insert(arrayOf(bet("1", ratio = 2.5)))

        // Sorted by match id because row order is not guaranteed. Match 1 now carries 2.5, and
        // match 2 keeps 1.5.
        assertEquals(listOf(2.5, 1.5), dao.getAllItems().sortedBy { it.matchId }.map { it.ratio })

        dao.removeByMatchId("1")
        // The flow's first emission is the table's current content, which is now only match 2.
        assertEquals(listOf(bet("2")), dao.getAsFlow().first())

        // update and remove take the whole entity, not an id.
        dao.update(bet("2", ratio = 3.0))
        dao.remove(bet("2"))
        assertEquals(emptyList<BetEntity>(), dao.getAllItems())
    }

    @Test
    fun `the sport list is refreshed whole`() = runBlocking {
        val dao = db.sportDao()
        val football = SportEntity("1", "football", "SPORT", true, null, 7)
        dao.insert(arrayOf(football, SportEntity("2", "esports_dota_2", "ESPORT", false, null, 8, "dota.png")))
        // Football reinserted with the tracker off replaces its row; dota was already false, so
        // both read false.
        dao.insert(arrayOf(football.copy(isMatchTrackerEnable = false)))

        assertEquals(listOf(false, false), dao.getAllItems().map { it.isMatchTrackerEnable })

        dao.removeAll()
        assertEquals(emptyList<SportEntity>(), dao.getAllItems())
    }

    @Test
    fun `incoming messages - a full update replaces the stored ones, keeping the system type`() = runBlocking {
        val dao = db.incomingMessageDao()
        // Messages differ only by id, and the equality checks below show the SystemTypeMessage
        // value comes back from storage intact.
        fun message(id: String) = IncomingMessageEntity(id, "c", "2024-01-01", "p", false, "t", SystemTypeMessage.OTHER)
        dao.insert(message("1"), message("2"))

        // updateAllData drops messages 1 and 2 and stores only 3.
        dao.updateAllData(listOf(message("3")))
        assertEquals(listOf(message("3")), dao.getAsFlow().first())

        // Unlike betDao's remove, this remove takes the id.
        dao.remove("3")
        assertEquals(emptyList<IncomingMessageEntity>(), dao.getAsFlow().first())
    }
}
