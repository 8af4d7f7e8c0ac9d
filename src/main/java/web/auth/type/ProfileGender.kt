/*
 * Exposes a single Apollo ObjectType named ProfileGender through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileGender {
  companion object {
    val type: ObjectType = ObjectType("ProfileGender")
  }
}
