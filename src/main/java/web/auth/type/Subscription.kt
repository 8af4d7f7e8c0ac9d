/*
 * Holds the Apollo schema descriptor for the GraphQL object type Subscription.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {

  companion object {

    val type: ObjectType = ObjectType("Subscription")

  }

}
