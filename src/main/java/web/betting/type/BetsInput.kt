/*
 * Holds the filters, paging and sort for a bets query. Each field defaults to Optional.Absent,
 * which Apollo leaves out of the request, while Optional.Present(null) sends an explicit null.
 */
package web.betting.type

import com.apollographql.apollo3.api.Optional

data class BetsInput(
  val ids: Optional<List<String>?> = Optional.Absent,
  val statuses: Optional<List<BetStatus>?> = Optional.Absent,
  val settlementStatuses: Optional<List<BetSettlementStatus>?> = Optional.Absent,
  val types: Optional<List<BetType>?> = Optional.Absent,
  val dateRange: Optional<DateRange?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val sort: Optional<BetSort?> = Optional.Absent,
)
