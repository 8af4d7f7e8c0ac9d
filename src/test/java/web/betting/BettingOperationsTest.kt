/*
 * Checks the betting schema's generated Apollo operations offline. A featured-zone response is
 * parsed, and only the config whose typename matches the tournament provider fragment gets that
 * fragment filled. Requests are written into a MapJsonWriter so their variables can be compared as
 * maps, including the dateRang name and left-out optional filters.
 */
package web.betting

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import web.betting.type.DateRange
import web.betting.type.SportEventStatus

class BettingOperationsTest {

  /**
   * Writes the request into maps and returns just its variables; the casts fail if that shape
   * changes.
   */
  private fun variablesOf(operation: com.apollographql.apollo3.api.Operation<*>): Map<*, *> {
    val writer = MapJsonWriter()
    operation.composeJsonRequest(writer)
    return (writer.root() as Map<*, *>)["variables"] as Map<*, *>
  }

  @Test
  fun featureTournamentResponseFillsOnlyTournamentProviders() {
    // The second config carries only __typename and id, since the tournament fields belong to the
    // other type.
    val json = """
      {"data": {"featuredZoneConfigs": [
        {"__typename": "FeaturedZoneTournamentProvider", "id": "z1", "endedAt": "2024-06-02",
         "startedAt": "2024-06-01", "sportEventCount": 7,
         "tournament": {"__typename": "Tournament", "countryCode": "DE", "dateEnd": "e", "dateStart": "s",
           "description": "", "id": "t1", "isLocalizationOverridden": null, "logo": "l.png", "masterId": "m1",
           "name": "Bundesliga", "organizationId": "o1", "organizer": null, "prizePool": "0",
           "showTournamentInfo": true, "slug": "bundesliga", "sportId": "soccer"}},
        {"__typename": "FeaturedZoneCustomListProvider", "id": "z2"}
      ]}}
    """.trimIndent()

    val data = GetFeatureTournamentCountQuery("top", DateRange("a", "b")).parseJsonResponse(json).dataAssertNoErrors

    // The provider fragment is non-null only for the config whose typename matches it.
    val provider = data.featuredZoneConfigs[0].onFeaturedZoneTournamentProvider!!
    assertEquals(7, provider.sportEventCount)
    // The tournament's fields are read through its tournamentTop fragment.
    assertEquals("Bundesliga", provider.tournament!!.tournamentTop.name)
    assertEquals("FeaturedZoneCustomListProvider", data.featuredZoneConfigs[1].__typename)
    // A config of another type still parses, but the provider fragment is null.
    assertNull(data.featuredZoneConfigs[1].onFeaturedZoneTournamentProvider)
  }

  @Test
  fun featureTournamentVariablesUseTheDocumentNames() {
    val query = GetFeatureTournamentCountQuery("top", DateRange("2024-06-01", "2024-06-02"))

    // The variable is named dateRang both in the map and in the query document, and DateRange is
    // written as from and to.
    assertEquals(
      mapOf("zoneId" to "top", "dateRang" to mapOf("from" to "2024-06-01", "to" to "2024-06-02")),
      variablesOf(query)
    )
    assertTrue(query.document().contains("\$dateRang: DateRange!"))
  }

  @Test
  fun favoriteIdsVariablesLeaveAbsentFiltersOut() {
    val query = GetFavoriteSportEventsIdsQuery(matchStatuses = Optional.present(listOf(SportEventStatus.LIVE)))

    // Only matchStatuses was passed, so it is the only variable, with the enum written as "LIVE".
    assertEquals(mapOf("matchStatuses" to listOf("LIVE")), variablesOf(query))
  }
}
