/*
 * Checks that one cache key collected twice delivers the loaded value to both collectors, then
 * relays each sync source update to both.
 */
package bet.data.cache

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheBuilderTest {

    @Test
    fun `two collectors of a key both get the updates of their sync sources`() = runBlocking {
        val source = MutableSharedFlow<String?>()
        val cache = object : CacheBuilder<String, String>() {
            override suspend fun syncSource(data: () -> String?): Flow<String?> = source
            override suspend fun defaultSource(data: () -> String?): Flow<String?> = emptyFlow()
        }
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        // Each collector fills its own list until its job is cancelled.
        val jobs = listOf(first, second).map { into -> launch { cache.getFlow(CacheCreator("key") { "loaded" }).toList(into) } }
        // A MutableSharedFlow without replay drops values emitted before subscription, so the test
        // also waits for two subscribers.
        withTimeoutOrNull(2_000) { while (first.isEmpty() || second.isEmpty() || source.subscriptionCount.value < 2) delay(10) }

        withTimeoutOrNull(2_000) { source.emit("updated") }
        // Waits until both lists end with the update. withTimeoutOrNull returns null instead of
        // throwing, so any miss shows up in the asserts below.
        withTimeoutOrNull(2_000) { while (first.last() != "updated" || second.last() != "updated") delay(10) }
        jobs.forEach { it.cancel() }

        assertEquals(listOf("loaded", "updated"), first)
        assertEquals(listOf("loaded", "updated"), second)
    }
}
