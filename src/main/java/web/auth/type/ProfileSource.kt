/*
 * Exposes a single Apollo ObjectType named ProfileSource through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileSource {
  companion object {
    val type: ObjectType = ObjectType("ProfileSource")
  }
}
