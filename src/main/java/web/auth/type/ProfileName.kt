/*
 * Exposes a single Apollo ObjectType named ProfileName through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileName {
  companion object {
    val type: ObjectType = ObjectType("ProfileName")
  }
}
