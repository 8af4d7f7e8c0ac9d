/*
 * Exposes the GraphQL object type StartEsiaIdentificationPayload through a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class StartEsiaIdentificationPayload {
  companion object {
    val type: ObjectType = ObjectType("StartEsiaIdentificationPayload")
  }
}
