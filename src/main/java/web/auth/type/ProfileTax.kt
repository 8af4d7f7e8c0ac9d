/*
 * Exposes a single Apollo ObjectType named ProfileTax through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileTax {
  companion object {
    val type: ObjectType = ObjectType("ProfileTax")
  }
}
