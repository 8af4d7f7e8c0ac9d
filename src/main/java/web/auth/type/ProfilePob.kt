/*
 * Exposes a single Apollo ObjectType named ProfilePob through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfilePob {
  companion object {
    val type: ObjectType = ObjectType("ProfilePob")
  }
}
