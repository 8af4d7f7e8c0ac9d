/*
 * Selects a football period's non-null score and its penalties, where each penalty carries a
 * number and a matchTime as non-null integers.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.FootballOverviewPenalties
import web.scoreboard.type.GraphQLInt

object FootballPeriodSelections {
  private val penalties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchTime", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * notNull().list() yields [FootballOverviewPenalties!]. The penalties list itself may be null,
   * but no entry inside it may be; each entry is read through the private penalties list above,
   * which must stay declared before this one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "penalties", 
      type = FootballOverviewPenalties.type.notNull().list()
    ).selections(
      selections = penalties
    ).build()
  )
}
