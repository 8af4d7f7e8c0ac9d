/*
 * Describes the mutation that starts a phone verification: one non-null Boolean field,
 * cps2StartVerification.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object Cps2StartVerificationMutationSelections {
  /**
   * Its single argument, phone, reads the variable phone, the same variable name that the
   * cps2ConfirmVerification selection uses.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cps2StartVerification",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "phone",
          value = CompiledVariable("phone")
        )
      )).build()
  )
}
