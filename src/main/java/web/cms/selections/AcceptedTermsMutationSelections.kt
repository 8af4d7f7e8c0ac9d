/*
 * Lists the Apollo compiled selections for the acceptTermsAndConditions mutation: one field taking
 * a single input variable and, from its non-null SuccessResult, only the non-null message string.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object AcceptedTermsMutationSelections {
  /**
   * Unlike the email and phone confirmation selections, no __typename or fragment is selected
   * here; message is read directly as a field of SuccessResult.
   */
  private val __acceptTermsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptTermsAndConditions",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("input")
      )
    )).selections(__acceptTermsAndConditions).build()
  )
}
