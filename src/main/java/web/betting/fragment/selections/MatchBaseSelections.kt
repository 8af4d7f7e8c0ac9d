/*
 * Describes the MatchBase fragment of a sport event as compiled selections: flags and identifiers,
 * a meta list of name/value pairs, a fixture, and streams with their platform switches. The
 * fixture's fields come from MatchFixtureSelections.__root. The lists refer to one another,
 * __platforms inside __streams and all of them inside __root, so each must stay declared above the
 * lists that use it.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString
import web.betting.type.Pair
import web.betting.type.SportEventFixture
import web.betting.type.Stream
import web.betting.type.StreamPlatform

public object MatchBaseSelections {
  /**
   * Each meta entry is selected as two required strings.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The fixture goes through an inline fragment on SportEventFixture with __typename beside it, so
   * the reused field list applies only when the returned type matches.
   */
  private val __fixture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEventFixture",
      possibleTypes = listOf("SportEventFixture")
    ).selections(MatchFixtureSelections.__root).build()
  )

  private val __platforms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Every stream carries a required non-null list of platforms, and each platform is a type string
   * plus an enabled flag.
   */
  private val __streams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platforms",
      type = StreamPlatform.type.notNull().list().notNull()
    ).selections(__platforms).build()
  )

  /**
   * meta and streams are non-null lists with non-null entries, and fixture is a required object. A
   * null in any of these falls outside the declared types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "providerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasMatchLog",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betStop",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "meta",
      type = Pair.type.notNull().list().notNull()
    ).selections(__meta).build(),
    CompiledField.Builder(
      name = "fixture",
      type = SportEventFixture.type.notNull()
    ).selections(__fixture).build(),
    CompiledField.Builder(
      name = "streams",
      type = Stream.type.notNull().list().notNull()
    ).selections(__streams).build()
  )
}
