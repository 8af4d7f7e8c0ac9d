/*
 * Describes the `changeBalanceActiveState` mutation as a single root field returning a required
 * Boolean.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

public object ChangeBalanceActiveStateMutationSelections {
  /**
   * Each of the four arguments reads the operation variable of the same name, so `balanceGroupID`,
   * `balanceID`, `balanceTypeID` and `state` must all be defined.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "changeBalanceActiveState",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "balanceGroupID",
              value = CompiledVariable("balanceGroupID")
          ),
          CompiledArgument(
              name = "balanceID",
              value = CompiledVariable("balanceID")
          ),
          CompiledArgument(
              name = "balanceTypeID",
              value = CompiledVariable("balanceTypeID")
          ),
          CompiledArgument(
              name = "state",
              value = CompiledVariable("state")
          )
      )).build()
  )
}
