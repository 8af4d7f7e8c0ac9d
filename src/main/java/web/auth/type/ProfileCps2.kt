/*
 * Exposes a single Apollo ObjectType named ProfileCps2 through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileCps2 {
  companion object {
    val type: ObjectType = ObjectType("ProfileCps2")
  }
}
