/*
 * Describes, for the Apollo runtime, the single field that the bonus-state mutation selects: a
 * non-null Boolean field changeBalanceActiveState that takes four arguments, each bound to an
 * operation variable by name.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object ChangeMyBonusStateMutationSelections {
  /**
   * Each CompiledArgument pairs a schema argument name with an operation variable, and the casing
   * differs (balanceGroupID reads balanceGroupId, balanceID reads balanceId). Keep both spellings
   * exactly as written when editing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeBalanceActiveState",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "balanceGroupID",
          value = CompiledVariable("balanceGroupId")
        ),
        CompiledArgument(
          name = "balanceID",
          value = CompiledVariable("balanceId")
        ),
        CompiledArgument(
          name = "balanceTypeID",
          value = CompiledVariable("balanceTypeId")
        ),
        CompiledArgument(
          name = "state",
          value = CompiledVariable("state")
        )
      )).build()
  )
}
