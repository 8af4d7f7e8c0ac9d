/*
 * Checks two flow operators that attach loaded data to each StreamAction. attachDataWithCache
 * calls the loader once per distinct param and reuses the result for repeats. A thrown error
 * becomes a StreamingData.Error item rather than ending the flow with an exception. attachFlow
 * emits the attached flow's values and then an Error item when it fails.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ControlStreamingTest {

    @Test
    fun `attached data is loaded once per param and a failure becomes an Error item`() = runBlocking {
        val loads = mutableListOf<Any?>()
        // "a" comes twice, so the second one must be served without a new load.
        val actions = flowOf(StreamAction("a"), StreamAction("b"), StreamAction("a"), StreamAction("boom"))

        val items = actions.attachDataWithCache { param ->
            loads += param
            if (param == "boom") throw IllegalStateException("no data")
            "data of $param"
        }.toList()

        // The loader ran for a, b and boom only: the repeated "a" was served from the cache.
        assertEquals(listOf("a", "b", "boom"), loads)
        assertEquals(
            listOf(StreamingData.Data("data of a", "a"), StreamingData.Data("data of b", "b"), StreamingData.Data("data of a", "a")),
            items.take(3)
        )
        // The fourth item is the failure of "boom", kept as an Error item.
        assertTrue((items[3] as StreamingData.Error).throwable is IllegalStateException)
    }

    @Test
    fun `an attached flow that fails ends in an Error item after its values`() = runBlocking {
        // The attached flow emits one value and then throws.
        val items = flowOf(StreamAction(1)).attachFlow { param ->
            kotlinx.coroutines.flow.flow {
                emit("first of $param")
                throw IllegalArgumentException("broken")
            }
        }.toList()

        assertEquals(StreamingData.Data("first of 1", 1), items[0])
        // The exception arrives as an Error item after the value, not as a thrown error from
        // toList.
        assertTrue((items[1] as StreamingData.Error).throwable is IllegalArgumentException)
    }
}
