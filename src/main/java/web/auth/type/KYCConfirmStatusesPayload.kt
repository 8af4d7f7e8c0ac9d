/*
 * Holds the Apollo ObjectType descriptor for the KYCConfirmStatusesPayload GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KYCConfirmStatusesPayload {
  companion object {
    val type = ObjectType("KYCConfirmStatusesPayload")
  }
}
