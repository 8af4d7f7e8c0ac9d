/*
 * Core market fragment data: id, MarketStatus and an integer typeId, all non-null.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.MarketStatus

data class MiniMarketBase(
  val id: String,
  val status: MarketStatus,
  val typeId: Int
) : Fragment.Data
