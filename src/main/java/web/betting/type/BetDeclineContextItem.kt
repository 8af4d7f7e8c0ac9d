/*
 * Exposes the Apollo InterfaceType descriptor named "BetDeclineContextItem" for schema type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.InterfaceType

class BetDeclineContextItem {
  companion object {
    val type = InterfaceType("BetDeclineContextItem")
  }
}
