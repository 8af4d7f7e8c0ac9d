/*
 * Describes the deleteGamblerSetting mutation, which sends one key argument from the key variable.
 * It reads the resulting non-null Gambler through __typename and the GamblerSelections fragment,
 * the same shape the change-setting mutations read.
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

public object DeleteGamblerSettingMutationSelections {
  private val __deleteGamblerSetting: List<CompiledSelection> = listOf(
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
   * Only the key is sent; unlike changeGamblerSetting, there is no value argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteGamblerSetting",
      type = Gambler.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "key",
        value = CompiledVariable("key")
      )
    )).selections(__deleteGamblerSetting).build()
  )
}
