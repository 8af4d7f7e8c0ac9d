/*
 * Holds the Apollo object type descriptor named BettingData in its companion.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class BettingData {
  companion object {
    val type = ObjectType(name = "BettingData")
  }
}
