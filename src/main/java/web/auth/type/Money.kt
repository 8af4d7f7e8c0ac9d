/*
 * Holds the Apollo schema descriptor for the GraphQL object type Money.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class Money {

  companion object {

    val type: ObjectType = ObjectType("Money")

  }

}
