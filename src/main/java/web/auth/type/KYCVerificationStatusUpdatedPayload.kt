/*
 * Holds the Apollo schema descriptor for the GraphQL object type
 * KYCVerificationStatusUpdatedPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KYCVerificationStatusUpdatedPayload {

  companion object {

    val type: ObjectType = ObjectType("KYCVerificationStatusUpdatedPayload")

  }

}
