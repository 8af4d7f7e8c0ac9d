/*
 * Holds the Apollo schema descriptor for the GraphQL object type BonusBalanceTransferredPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BonusBalanceTransferredPayload {

  companion object {

    val type: ObjectType = ObjectType("BonusBalanceTransferredPayload")

  }

}
