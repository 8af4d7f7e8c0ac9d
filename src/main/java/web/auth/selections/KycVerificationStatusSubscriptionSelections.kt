/*
 * Describes the fields requested by the required-document status subscription: a non-null
 * onKYCRequiredDocumentStatusUpdated object with a player, a brand and a status, all non-null.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.KYCRequiredDocumentStatusUpdatedPayload

public object KycVerificationStatusSubscriptionSelections {
  /**
   * status is a plain String rather than the KYCStatus enum used by the KYC status-change
   * selections, and playerID is a String while brandID is an Int.
   */
  private val __onKYCRequiredDocumentStatusUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brandID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onKYCRequiredDocumentStatusUpdated",
      type = KYCRequiredDocumentStatusUpdatedPayload.type.notNull()
    ).selections(__onKYCRequiredDocumentStatusUpdated)
    .build()
  )
}
