/*
 * Describes the fields requested by the KYCaid verification-status subscription: a non-null
 * onKYCaidVerificationStatusUpdated object whose brandID, playerID and status are all non-null.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.KYCaidVerificationStatusUpdatedPayload

public object BankIdVerificationStatusSubscriptionSelections {
  /**
   * brandID is an Int while playerID is a String here, so any reader of this payload must use the
   * matching scalar type for each.
   */
  private val __onKYCaidVerificationStatusUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brandID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onKYCaidVerificationStatusUpdated",
      type = KYCaidVerificationStatusUpdatedPayload.type.notNull()
    ).selections(__onKYCaidVerificationStatusUpdated)
    .build()
  )
}
