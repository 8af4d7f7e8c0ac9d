/*
 * Describes the sport event lookup by slug, which shares the MatchByMarketIdSelections fragment
 * with the ID-based lookups. Unlike GetMatchByIdQuerySelections, the root field sportEventBySlug
 * is nullable, so an unmatched slug can come back as null for this field.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MatchByMarketIdSelections
import web.betting.type.GraphQLString
import web.betting.type.SportEvent

public object GetMatchBySlugQuerySelections {
  /**
   * Same per-event selection as the ID lookup: __typename plus the shared fragment gated on
   * SportEvent.
   */
  private val __sportEventBySlug: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    )
    .selections(MatchByMarketIdSelections.__root)
    .build()
  )

  /**
   * The slug argument reads the variable sportEventSlug, while marketLimit, marketStatuses and
   * marketTypes map to same-named variables. The arguments are listed in alphabetical order of
   * their names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventBySlug",
      type = SportEvent.type
    )
    .arguments(listOf(
      CompiledArgument(
        name = "marketLimit",
        value = CompiledVariable("marketLimit")
      ),
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "marketTypes",
        value = CompiledVariable("marketTypes")
      ),
      CompiledArgument(
        name = "slug",
        value = CompiledVariable("sportEventSlug")
      )
    ))
    .selections(__sportEventBySlug)
    .build()
  )
}
