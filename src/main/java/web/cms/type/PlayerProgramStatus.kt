/*
 * Holds the GraphQL ObjectType descriptor for PlayerProgramStatus in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PlayerProgramStatus {
  companion object {
    val type: ObjectType = ObjectType("PlayerProgramStatus")
  }
}
