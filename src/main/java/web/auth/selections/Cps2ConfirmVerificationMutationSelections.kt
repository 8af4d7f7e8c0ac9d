/*
 * Describes the mutation that completes a phone verification: a single non-null Boolean field,
 * cps2ConfirmVerification.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object Cps2ConfirmVerificationMutationSelections {
  /**
   * The schema argument confirmationCode is fed from the variable code, while phone maps to phone.
   * Keep the two names for the code distinct when renaming.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cps2ConfirmVerification",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "confirmationCode",
          value = CompiledVariable("code")
        ),
        CompiledArgument(
          name = "phone",
          value = CompiledVariable("phone")
        )
      )).build()
  )
}
