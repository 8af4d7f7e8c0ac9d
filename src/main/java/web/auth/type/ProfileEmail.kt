/*
 * Exposes a single Apollo ObjectType named ProfileEmail through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileEmail {
  companion object {
    val type: ObjectType = ObjectType("ProfileEmail")
  }
}
