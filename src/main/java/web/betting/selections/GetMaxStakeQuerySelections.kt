/*
 * Describes the bet calculation query used to read maximum stake limits. The root field
 * calculateBet takes a bet type, the chosen selections and system sizes, and its result is
 * narrowed to the restrictions list. Each restriction reports __typename. Only those whose
 * typename is MaxBetRestriction also yield a restriction type and a maxBet float, while other
 * restriction types stay as bare typename entries.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.CalculatedBetResult
import web.betting.type.GraphQLFloat
import web.betting.type.GraphQLString
import web.betting.type.Restriction
import web.betting.type.RestrictionType

public object GetMaxStakeQuerySelections {
  /**
   * Read only for restrictions whose __typename is MaxBetRestriction, and both fields are non-null
   * for those entries.
   */
  private val __onMaxBetRestriction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RestrictionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxBet",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __restrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MaxBetRestriction",
      possibleTypes = listOf("MaxBetRestriction")
    )
    .selections(__onMaxBetRestriction)
    .build()
  )

  /**
   * calculateBet is queried for its restrictions alone, with no other result fields selected.
   */
  private val __calculateBet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restrictions",
      type = Restriction.type.notNull().list().notNull()
    )
    .selections(__restrictions)
    .build()
  )

  /**
   * Argument names differ from variable names here: betType reads type and systemSizes reads
   * systemSize. The operation must therefore declare the variable names shown, not the argument
   * names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calculateBet",
      type = CalculatedBetResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "betType",
        value = CompiledVariable("type")
      ),
      CompiledArgument(
        name = "selections",
        value = CompiledVariable("selections")
      ),
      CompiledArgument(
        name = "systemSizes",
        value = CompiledVariable("systemSize")
      )
    ))
    .selections(__calculateBet)
    .build()
  )
}
