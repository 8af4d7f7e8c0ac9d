/*
 * Selection for a mutation whose whole result is the non-null Boolean from
 * startPhoneSMSVerification, so there is no nested selection set.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

object StartPhoneVerificationMutationSelections {
  /**
   * The input argument reads the operation variable inputData by name; renaming the variable
   * without changing this string breaks the binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startPhoneSMSVerification",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("inputData")
      )))
    .build()
  )
}
