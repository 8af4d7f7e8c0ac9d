/*
 * Holds the Apollo ObjectType descriptor for the ChangeLocalePayload GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ChangeLocalePayload {
  companion object {
    val type = ObjectType("ChangeLocalePayload")
  }
}
