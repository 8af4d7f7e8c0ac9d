/*
 * Holds the Apollo object-type descriptor for the GraphQL type Mutation.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type = ObjectType(
          "Mutation")
  }
}
