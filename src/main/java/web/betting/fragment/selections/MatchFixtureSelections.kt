/*
 * Describes the fixture part of a sport event: score text, title, status, type, start time, sport
 * id, live coverage, the tournament and the competitors. The tournament's fields come from
 * MatchTournamentSelections.__root through an inline fragment, and each competitor nests its own
 * score list. The private lists sit above the ones that reference them, __score before
 * __competitors before __root, because the object initialises its properties in order.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorScore
import web.betting.type.CompetitorType
import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.SportEventCompetitor
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType
import web.betting.type.Tournament

public object MatchFixtureSelections {
  /**
   * __typename is selected with the Tournament fragment so that the fragment's fields apply only
   * when the returned object's type is Tournament.
   */
  private val __tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tournament",
      possibleTypes = listOf("Tournament")
    ).selections(MatchTournamentSelections.__root).build()
  )

  /**
   * Each score entry has required id, type and points strings and a required integer number.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * masterId is selected under the alias id, so each competitor's masterId value arrives under the
   * response key id. The server field named id is not requested here.
   */
  private val __competitors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "masterId",
      type = GraphQLString.type.notNull()
    ).alias("id").build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompetitorType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "homeAway",
      type = CompetitorHomeAway.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templatePosition",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = CompetitorScore.type.notNull().list().notNull()
    ).selections(__score).build()
  )

  /**
   * score at this level is a single required string, separate from the per-competitor score list
   * in __score. The two share a name but select different types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = SportEventStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SportEventType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "liveCoverage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournament",
      type = Tournament.type.notNull()
    ).selections(__tournament).build(),
    CompiledField.Builder(
      name = "competitors",
      type = SportEventCompetitor.type.notNull().list().notNull()
    ).selections(__competitors).build()
  )
}
