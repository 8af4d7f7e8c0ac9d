/*
 * Describes the kycaidVerificationRequest query as Apollo compiled selections: one non-null field
 * takes the arguments kycaidVerificationType and redirectPath, each bound to an operation variable
 * of the same name, and selects only the link string from __kycaidVerificationRequest.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.type.GraphQLString
import web.cms.type.KycaidVerificationRequestResult

public object StartBankIdVerificationQuerySelections {
  /**
   * The only selected field is link, and it is non-null, so a result without a link string does
   * not fit this shape.
   */
  private val __kycaidVerificationRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kycaidVerificationRequest",
      type = KycaidVerificationRequestResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "kycaidVerificationType",
          value = CompiledVariable("kycaidVerificationType")
        ),
        CompiledArgument(
          name = "redirectPath",
          value = CompiledVariable("redirectPath")
        )
      )).selections(__kycaidVerificationRequest).build()
  )
}
