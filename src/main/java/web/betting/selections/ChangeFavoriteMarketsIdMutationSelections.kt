/*
 * Describes a mutation that calls changeGamblerSetting with its key fixed to favoriteMarketsId, so
 * the caller supplies only the value variable. It reads the updated non-null Gambler back through
 * __typename and the GamblerSelections fragment.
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

public object ChangeFavoriteMarketsIdMutationSelections {
  private val __changeGamblerSetting: List<CompiledSelection> = listOf(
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
   * Unlike ChangeGamblerSettingMutationSelections, the key argument here is a literal string
   * rather than a variable, so changing which setting is written means editing this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeGamblerSetting",
      type = Gambler.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "key",
        value = "favoriteMarketsId"
      ),
      CompiledArgument(
        name = "value",
        value = CompiledVariable("value")
      )
    )).selections(__changeGamblerSetting).build()
  )
}
