/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type named Cps2Player.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class Cps2Player {
  companion object {
    val type = ObjectType("Cps2Player")
  }
}
