/*
 * Describes the sportEventLiveOfTheDay query: a single sport event chosen by the sportIds
 * variable. It selects the event's typename and id, plus the MatchByMarketId fragment fields
 * spread in through MatchByMarketIdSelections.__root. __sportEventLiveOfTheDay is declared first,
 * because __root reads it during object initialisation.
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

public object SportEventLiveOfTheDayQuerySelections {
  /**
   * __typename lets the client match each result against the fragment's "SportEvent" type
   * condition before applying its fields.
   */
  private val __sportEventLiveOfTheDay: List<CompiledSelection> = listOf(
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
   * SportEvent.type is not wrapped in notNull, so this field may come back null. The sub-selection
   * then has nothing to apply to.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventLiveOfTheDay",
      type = SportEvent.type
    ).arguments(listOf(
      CompiledArgument(
        name = "sportIds",
        value = CompiledVariable("sportIds")
      )
    )).selections(__sportEventLiveOfTheDay).build()
  )
}
