/*
 * Holds the Apollo interface type descriptor named BettingTaskSettings in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class BettingTaskSettings {
  companion object {
    val type = InterfaceType(name = "BettingTaskSettings")
  }
}
