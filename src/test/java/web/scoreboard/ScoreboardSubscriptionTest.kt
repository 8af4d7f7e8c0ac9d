/*
 * Checks the scoreboard overview subscription offline. A replace list is parsed with a null entry,
 * an overview of a type no fragment covers, and a null overview, and all three must survive
 * parsing. The request test writes the subscription into a MapJsonWriter to show that a checksum
 * appears only when it was given.
 */
package web.scoreboard

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import web.scoreboard.type.IDChecksum

class ScoreboardSubscriptionTest {

  @Test
  fun replaceListKeepsNullEntriesAndUnknownOverviewTypes() {
    // The list has three entries: a null, a CricketOverview that no fragment covers, and an entry
    // whose overview is null.
    val json = """
      {"data": {"onUpdateSportEventOverviews": {"replace": [
        null,
        {"id": "e1", "overview": {"__typename": "CricketOverview"}, "checksum": "c1"},
        {"id": "e2", "overview": null, "checksum": "c2"}
      ]}}}
    """.trimIndent()

    // The subscription's argument list plays no part in parsing, so an empty list is enough.
    val replace = OnUpdateSportEventOverviewsSubscription(emptyList()).parseJsonResponse(json)
      .dataAssertNoErrors.onUpdateSportEventOverviews.replace

    // The null entry keeps its place, so the list stays at three entries.
    assertEquals(3, replace.size)
    assertNull(replace[0])
    // An overview of an uncovered type keeps its typename, and every fragment is null.
    val cricket = replace[1]!!.overview!!
    assertEquals("CricketOverview", cricket.__typename)
    assertNull(cricket.onFootballOverview)
    assertNull(cricket.onTennisOverview)
    assertEquals("c2", replace[2]!!.checksum)
    assertNull(replace[2]!!.overview)
  }

  @Test
  fun checksumIsSentOnlyWhenPresent() {
    // e2 gets no checksum argument, so its map below has only the id key.
    val subscription = OnUpdateSportEventOverviewsSubscription(
      listOf(IDChecksum("e1", Optional.present("c1")), IDChecksum("e2"))
    )
    val writer = MapJsonWriter()
    subscription.composeJsonRequest(writer)

    assertEquals(
      mapOf("sportEventIDs" to listOf(mapOf("id" to "e1", "checksum" to "c1"), mapOf("id" to "e2"))),
      (writer.root() as Map<*, *>)["variables"]
    )
  }
}
