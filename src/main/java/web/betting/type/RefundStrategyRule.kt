/*
 * Names the GraphQL interface type RefundStrategyRule as an Apollo InterfaceType.
 */
package web.betting.type

import com.apollographql.apollo3.api.InterfaceType

class RefundStrategyRule {
  companion object {
    val type: InterfaceType = InterfaceType("RefundStrategyRule")
  }
}
