/*
 * GraphQL fragment data: a tab's id, name, market ids and event id.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MarketTab(
  val id: String,
  val marketIds: List<String>,
  val name: String,
  val sportEvent: SportEvent,
) : Fragment.Data {
  data class SportEvent(
    val id: String,
  )
}
