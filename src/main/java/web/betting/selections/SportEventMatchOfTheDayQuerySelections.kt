/*
 * Describes the sportEventOfTheDay query: a single sport event chosen by the sportIds variable. It
 * selects the event's typename and id, plus the MatchByMarketId fragment fields.
 * __sportEventOfTheDay is declared first, because __root reads it during object initialisation.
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

public object SportEventMatchOfTheDayQuerySelections {
  /**
   * __typename is required here so the fragment, limited to the concrete type SportEvent, can be
   * matched against the returned object.
   */
  private val __sportEventOfTheDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    ).selections(MatchByMarketIdSelections.__root).build()
  )

  /**
   * The root type is left nullable, so a response with no event of the day is valid rather than an
   * error.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventOfTheDay",
      type = SportEvent.type
    ).arguments(listOf(
      CompiledArgument(
        name = "sportIds",
        value = CompiledVariable("sportIds")
      )
    )).selections(__sportEventOfTheDay).build()
  )
}
