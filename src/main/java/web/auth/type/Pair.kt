/*
 * Holds the Apollo object-type descriptor for the GraphQL type Pair.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class Pair {
  companion object {
    val type = ObjectType(
          "Pair")
  }
}
