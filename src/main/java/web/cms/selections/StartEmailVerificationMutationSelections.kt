/*
 * Describes the startEmailVerification mutation as Apollo compiled selections: a non-null field
 * receives the variable input as its startEmailVerification argument, reads __typename, and
 * applies the SuccessResponseSelections fields through a SuccessResult fragment.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.fragment.selections.SuccessResponseSelections
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

public object StartEmailVerificationMutationSelections {
  /**
   * __typename is selected alongside the fragment so the runtime can compare it with
   * possibleTypes; for a result whose __typename is SuccessResult the SuccessResponseSelections
   * fields apply, and for any other name they do not.
   */
  private val __startEmailVerification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessResult",
      possibleTypes = listOf("SuccessResult")
    ).selections(SuccessResponseSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startEmailVerification",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "startEmailVerification",
          value = CompiledVariable("input")
        )
      )).selections(__startEmailVerification).build()
  )
}
