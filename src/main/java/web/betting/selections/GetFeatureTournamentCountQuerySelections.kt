/*
 * Describes the response shape of the featured zone configuration query as nested selection lists
 * that the Apollo runtime walks. The root field featuredZoneConfigs takes a date range and a zone
 * ID. Each returned provider is matched by __typename. Only FeaturedZoneTournamentProvider entries
 * get an id, start and end dates, a sport event count and an optional tournament, whose fields
 * come from TournamentTopSelections.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.TournamentTopSelections
import web.betting.type.FeaturedZoneConfigProvider
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Tournament

public object GetFeatureTournamentCountQuerySelections {
  /**
   * __typename is selected next to the fragment so a parsed tournament can be checked against the
   * Tournament type condition before the shared fragment fields are read.
   */
  private val __tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tournament",
      possibleTypes = listOf("Tournament")
    )
    .selections(TournamentTopSelections.__root)
    .build()
  )

  /**
   * These fields are read only when a provider's __typename is FeaturedZoneTournamentProvider.
   * Here tournament is nullable, unlike the four scalars, so providers without one still parse.
   */
  private val __onFeaturedZoneTournamentProvider: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportEventCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournament",
      type = Tournament.type
    )
    .selections(__tournament)
    .build()
  )

  /**
   * Providers of any other concrete type match no fragment and carry only their __typename.
   */
  private val __featuredZoneConfigs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedZoneTournamentProvider",
      possibleTypes = listOf("FeaturedZoneTournamentProvider")
    )
    .selections(__onFeaturedZoneTournamentProvider)
    .build()
  )

  /**
   * This is declared after the private lists because object properties initialise in source order;
   * placed above them, it would see those lists still null. The range argument reads the variable
   * dateRang, which must match the operation's variable name exactly.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featuredZoneConfigs",
      type = FeaturedZoneConfigProvider.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "range",
        value = CompiledVariable("dateRang")
      ),
      CompiledArgument(
        name = "zoneId",
        value = CompiledVariable("zoneId")
      )
    ))
    .selections(__featuredZoneConfigs)
    .build()
  )
}
