/*
 * Holds the Apollo schema descriptor for the GraphQL object type BalanceChangedPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BalanceChangedPayload {

  companion object {

    val type: ObjectType = ObjectType("BalanceChangedPayload")

  }

}
