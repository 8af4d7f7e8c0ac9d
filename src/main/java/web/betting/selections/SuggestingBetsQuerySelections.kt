/*
 * Describes the betStakeSuggest query: a required list of required StakeSuggest items, each
 * holding only a string amount. It is driven by four arguments bound to operation variables.
 * __betStakeSuggest is declared above __root because __root reads it during initialisation.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLString
import web.betting.type.StakeSuggest

public object SuggestingBetsQuerySelections {
  /**
   * amount is the only field fetched per suggestion; it is non-null and typed as a GraphQL string.
   */
  private val __betStakeSuggest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each argument is filled from the operation variable named in its CompiledVariable, and that
   * name does not always equal the argument name. Variable keys must match the CompiledVariable
   * strings exactly as written.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "betStakeSuggest",
      type = StakeSuggest.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "algorithm",
        value = CompiledVariable("algoritm")
      ),
      CompiledArgument(
        name = "maxStake",
        value = CompiledVariable("maxStatke")
      ),
      CompiledArgument(
        name = "minStake",
        value = CompiledVariable("minStake")
      ),
      CompiledArgument(
        name = "suggestsCountLimit",
        value = CompiledVariable("suggestsCountLimit")
      )
    )).selections(__betStakeSuggest).build()
  )
}
