/*
 * Holds the Apollo object-type descriptor named kycConfirmStatusSubPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class KycConfirmStatusSubPayload {
  companion object {
    val type = ObjectType(
          "kycConfirmStatusSubPayload")
  }
}
