/*
 * Names the GraphQL interface type RefundAmountRule as an Apollo InterfaceType.
 */
package web.betting.type

import com.apollographql.apollo3.api.InterfaceType

class RefundAmountRule {
  companion object {
    val type: InterfaceType = InterfaceType("RefundAmountRule")
  }
}
