/*
 * Describes the selection tree of a sport-event update subscription. __root passes three variables
 * to onUpdateSportEvent and reads each SportEvent through __onUpdateSportEvent, which mixes its
 * own fields with the shared MatchOnUpdateSelections fragment.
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
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.SportEvent

public object OnUpdateMatchSubscriptionSelections {
  /**
   * disabled and marketsCount sit outside the fragment, so they are selected whatever
   * MatchOnUpdateSelections contains. Their place around the fragment only sets their order in
   * this list.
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
    )
      .selections(MatchOnUpdateSelections.__root)
      .build(),
    CompiledField.Builder(
      name = "marketsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * The schema argument sportEventId is fed by the variable named id, not sportEventId, so the
   * operation must declare id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateSportEvent",
      type = SportEvent.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "marketIds",
          value = CompiledVariable("marketIds")
        ),
        CompiledArgument(
          name = "marketStatuses",
          value = CompiledVariable("marketStatuses")
        ),
        CompiledArgument(
          name = "sportEventId",
          value = CompiledVariable("id")
        )
      ))
      .selections(__onUpdateSportEvent)
      .build(),
  )
}
