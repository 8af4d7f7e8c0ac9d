/*
 * Holds the Apollo interface type descriptor named BonusBalanceGroup in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class BonusBalanceGroup {
  companion object {
    val type = InterfaceType(name = "BonusBalanceGroup")
  }
}
