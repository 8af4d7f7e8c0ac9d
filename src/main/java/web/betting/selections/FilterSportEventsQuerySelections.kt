/*
 * Describes the filterSportEvents query, which forwards fourteen arguments, each bound to the
 * operation variable of the same name. It returns a non-null list of non-null SportEvent values.
 * Each event selects __typename, id, the fields of MatchSelections.__root and a non-null integer
 * marketsCount. The arguments are listed in alphabetical order of name.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MatchSelections
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.SportEvent

public object FilterSportEventsQuerySelections {
  /**
   * id and marketsCount sit outside the fragment, so they are part of every event's selection
   * regardless of what MatchSelections.__root holds. The fragment is matched against __typename,
   * with SportEvent as its only possible type.
   */
  private val __filterSportEvents: List<CompiledSelection> = listOf(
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
    ).selections(MatchSelections.__root).build(),
    CompiledField.Builder(
      name = "marketsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Every argument takes a variable rather than a literal, so the filters applied depend on the
   * variables supplied with the operation. Adding a filter means adding both an argument here and
   * a variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filterSportEvents",
      type = SportEvent.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "dateFrom",
        value = CompiledVariable("dateFrom")
      ),
      CompiledArgument(
        name = "dateSortAscending",
        value = CompiledVariable("dateSortAscending")
      ),
      CompiledArgument(
        name = "dateTo",
        value = CompiledVariable("dateTo")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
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
        name = "matchStatuses",
        value = CompiledVariable("matchStatuses")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      ),
      CompiledArgument(
        name = "providerIds",
        value = CompiledVariable("providerIds")
      ),
      CompiledArgument(
        name = "searchString",
        value = CompiledVariable("searchString")
      ),
      CompiledArgument(
        name = "sportEventIds",
        value = CompiledVariable("sportEventIds")
      ),
      CompiledArgument(
        name = "sportEventTypes",
        value = CompiledVariable("sportEventTypes")
      ),
      CompiledArgument(
        name = "sportIds",
        value = CompiledVariable("sportIds")
      ),
      CompiledArgument(
        name = "tournamentIds",
        value = CompiledVariable("tournamentIds")
      )
    )).selections(__filterSportEvents).build()
  )
}
