/*
 * Holds the Apollo schema descriptor for the GraphQL object type
 * KYCaidVerificationStatusUpdatedPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KYCaidVerificationStatusUpdatedPayload {

  companion object {

    val type: ObjectType = ObjectType("KYCaidVerificationStatusUpdatedPayload")

  }

}
