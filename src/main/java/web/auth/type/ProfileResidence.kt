/*
 * Exposes a single Apollo ObjectType named ProfileResidence through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileResidence {
  companion object {
    val type: ObjectType = ObjectType("ProfileResidence")
  }
}
