/*
 * Exposes a single Apollo ObjectType named ProfilePhone through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfilePhone {
  companion object {
    val type: ObjectType = ObjectType("ProfilePhone")
  }
}
