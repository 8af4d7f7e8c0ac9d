/*
 * Holds one market's identity, status, integer type and priority, tag strings and name/value
 * specifier pairs as fragment data.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.MarketStatus

data class MarketBase(
  val id: String,
  val name: String,
  val status: MarketStatus,
  val typeId: Int,
  val priority: Int,
  val tags: List<String>,
  val specifiers: List<Specifier>
) : Fragment.Data {
  data class Specifier(
    val name: String,
    val value: String
  )
}
