/*
 * Holds the GraphQL ObjectType descriptor for PlayerProgram in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PlayerProgram {
  companion object {
    val type: ObjectType = ObjectType("PlayerProgram")
  }
}
