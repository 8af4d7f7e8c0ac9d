/*
 * Describes the selection tree for an onUpdateSportEvent subscription filtered by market ids. The
 * event's fields come from MatchOnUpdateSelections.__root through a SportEvent fragment, with
 * __typename and disabled selected directly beside it. The body matches
 * OnUpdateSportEventSubscriptionSelections; only the root arguments differ.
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

public object OnUpdateSportEventRestrictedSubscriptionSelections {
  /**
   * disabled is selected outside the fragment, so it is requested even if the shared fragment
   * selects it as well.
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
   * marketIds is bound here to the variable typeIds, whereas the odd subscription binds it to
   * marketTypeIds. Callers must supply typeIds and id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateSportEvent",
      type = SportEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "marketIds",
        value = CompiledVariable("typeIds")
      ),
      CompiledArgument(
        name = "sportEventId",
        value = CompiledVariable("id")
      )
    )).selections(__onUpdateSportEvent).build()
  )
}
