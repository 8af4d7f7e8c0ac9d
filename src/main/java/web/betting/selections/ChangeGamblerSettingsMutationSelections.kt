/*
 * Describes the changeGamblerSettings mutation, which takes a single keys argument bound to the
 * keys variable. It returns one non-null Gambler, read through __typename and the
 * GamblerSelections fragment.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.GamblerSelections
import web.betting.type.Gambler
import web.betting.type.GraphQLString

public object ChangeGamblerSettingsMutationSelections {
  private val __changeGamblerSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Gambler",
      possibleTypes = listOf("Gambler")
    ).selections(GamblerSelections.__root).build()
  )

  /**
   * Only keys is sent and there is no separate value argument, so everything the mutation needs
   * must travel inside that one variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeGamblerSettings",
      type = Gambler.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "keys",
        value = CompiledVariable("keys")
      )
    )).selections(__changeGamblerSettings).build()
  )
}
