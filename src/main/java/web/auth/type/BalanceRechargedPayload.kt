/*
 * Holds the Apollo schema descriptor for the GraphQL object type BalanceRechargedPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BalanceRechargedPayload {

  companion object {

    val type: ObjectType = ObjectType("BalanceRechargedPayload")

  }

}
