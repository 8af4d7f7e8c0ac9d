/*
 * Describes the `activatePromoCode` mutation: one root field that returns a required Boolean and
 * binds its `promoCode` argument to the `promoCode` variable.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

public object ActivatePromoCodeMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "activatePromoCode",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "promoCode",
              value = CompiledVariable("promoCode")
          )
      )).build()
  )
}
