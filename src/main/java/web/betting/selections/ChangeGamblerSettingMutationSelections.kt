/*
 * Describes the changeGamblerSetting mutation, with both key and value taken from operation
 * variables. It returns a non-null Gambler whose fields come from __typename plus the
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

public object ChangeGamblerSettingMutationSelections {
  /**
   * The __typename field is what the fragment's type condition is matched against, and Gambler is
   * the only possible type listed.
   */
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
   * Both arguments are variables, so one definition serves any setting key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeGamblerSetting",
      type = Gambler.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "key",
        value = CompiledVariable("key")
      ),
      CompiledArgument(
        name = "value",
        value = CompiledVariable("value")
      )
    )).selections(__changeGamblerSetting).build()
  )
}
