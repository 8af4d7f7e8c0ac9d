/*
 * Exposes a single Apollo ObjectType named ProfileLiveContact through the companion object.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class ProfileLiveContact {
  companion object {
    val type: ObjectType = ObjectType("ProfileLiveContact")
  }
}
