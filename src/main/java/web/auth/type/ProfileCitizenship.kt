/*
 * Exposes a single Apollo ObjectType named ProfileCitizenship through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileCitizenship {
  companion object {
    val type: ObjectType = ObjectType("ProfileCitizenship")
  }
}
