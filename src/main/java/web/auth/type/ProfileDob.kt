/*
 * Exposes a single Apollo ObjectType named ProfileDob through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileDob {
  companion object {
    val type: ObjectType = ObjectType("ProfileDob")
  }
}
