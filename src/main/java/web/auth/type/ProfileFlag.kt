/*
 * Exposes a single Apollo ObjectType named ProfileFlag through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileFlag {
  companion object {
    val type: ObjectType = ObjectType("ProfileFlag")
  }
}
