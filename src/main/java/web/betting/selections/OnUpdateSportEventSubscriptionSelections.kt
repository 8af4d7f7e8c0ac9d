/*
 * Describes the selection tree for an onUpdateSportEvent subscription whose event fields come from
 * MatchOnUpdateSelections.__root, plus __typename and disabled. It has the same body as
 * OnUpdateSportEventRestrictedSubscriptionSelections but filters by market status instead of
 * market ids.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MatchOnUpdateSelections
import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString
import web.betting.type.SportEvent

public object OnUpdateSportEventSubscriptionSelections {
  /**
   * The fragment's only possible type is SportEvent, the declared type of the root field, so the
   * shared fields apply to every result.
   */
  private val __onUpdateSportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    ).selections(MatchOnUpdateSelections.__root).build()
  )

  /**
   * marketStatuses takes the place of marketIds here, so callers supply the variables
   * marketStatuses and id and no market-id variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateSportEvent",
      type = SportEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "sportEventId",
        value = CompiledVariable("id")
      )
    )).selections(__onUpdateSportEvent).build()
  )
}
