/*
 * Describes the startPhoneVerification mutation, which, unlike the email variant, passes no
 * arguments: a non-null field reads __typename and applies the SuccessResponseSelections fields
 * through a SuccessResult fragment.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import web.cms.fragment.selections.SuccessResponseSelections
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

public object StartPhoneVerificationMutationSelections {
  /**
   * The fragment lists SuccessResult as its only possible type, so its fields apply only when the
   * returned __typename equals that name.
   */
  private val __startPhoneVerification: List<CompiledSelection> = listOf(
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
      name = "startPhoneVerification",
      type = SuccessResult.type.notNull()
    ).selections(__startPhoneVerification).build()
  )
}
