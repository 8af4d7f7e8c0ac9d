/*
 * Exposes an Apollo ObjectType named "Mutation" through the companion's type property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType("Mutation")
  }
}
