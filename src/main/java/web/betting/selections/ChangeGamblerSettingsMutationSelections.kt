package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.betting.fragment.selections.GamblerSelections
import web.betting.type.Gambler
import web.betting.type.GraphQLString

/**
 * Batch variant that sends several settings in one keys argument and returns one Gambler.
 */
public object ChangeGamblerSettingsMutationSelections {
  private val __changeGamblerSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Gambler",
      possibleTypes = listOf("Gambler")
    ).selections(GamblerSelections.__root).build()
  )

  /**
   * Only the keys variable is passed; whatever it holds is forwarded unchanged as the single
   * argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeGamblerSettings",
      type = CompiledGraphQL._notNull(Gambler.type)
    ).arguments(listOf(
      CompiledArgument(
        name = "keys",
        value = CompiledVariable("keys")
      )
    )).selections(__changeGamblerSettings).build()
  )
}
