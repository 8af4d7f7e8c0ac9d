/*
 * Exercises FavoriteDao on an in-memory DataBaseFavorite. insertNew keeps one row per event id.
 * The EFavoriteType is stored through the database's converters and read back by id, by type, or
 * as a flow. removeOutriders and updateActionToResult apply server lists to the stored rows.
 */
package bet.room

import androidx.room.Room
import bet.core_models.favorite.EFavoriteType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import room.DataBaseFavorite

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBaseFavoriteTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DataBaseFavorite::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Taken from the database built above, which is new for each test.
     */
    private val dao = db.favoriteDao()

    @After
    fun close() = db.close()

    @Test
    fun `favorites keep their type through the converters and a new type only updates the row`() = runBlocking {
        dao.insertNew("m1", EFavoriteType.ACTION)
        dao.insertNew("o1", EFavoriteType.OUTRIDERS)
        // m1 already exists, so only its type changes; the id set below stays at two.
        dao.insertNew("m1", EFavoriteType.RESULT)

        assertEquals(EFavoriteType.RESULT, dao.getById("m1")!!.type)
        assertEquals(listOf("o1"), dao.getByType(EFavoriteType.OUTRIDERS).map { it.eventId })
        assertEquals(setOf("m1", "o1"), dao.getAsFlow().first().map { it.eventId }.toSet())
    }

    @Test
    fun `outriders the server no longer lists are dropped, and actions move to results by the rule`() = runBlocking {
        dao.insertNew("o1", EFavoriteType.OUTRIDERS)
        dao.insertNew("o2", EFavoriteType.OUTRIDERS)
        dao.insertNew("a1", EFavoriteType.ACTION)
        dao.insertNew("a2", EFavoriteType.ACTION)

        // Outriders missing from the given list are removed: o1 goes and o2 stays.
        dao.removeOutriders(listOf("o2"))
        // The lambda decides, for each action row, whether it is finished. With only a2 listed, a2
        // becomes RESULT and a1 stays ACTION.
        dao.updateActionToResult(listOf("a2")) { finished, id -> id in finished }

        assertEquals(listOf("o2"), dao.getByType(EFavoriteType.OUTRIDERS).map { it.eventId })
        assertEquals(listOf("a2"), dao.getByType(EFavoriteType.RESULT).map { it.eventId })
        assertEquals(listOf("a1"), dao.getByType(EFavoriteType.ACTION).map { it.eventId })

        dao.removeAll()
        // removeAll clears rows of every type.
        assertEquals(emptyList<String>(), dao.getAllIds())
    }
}
