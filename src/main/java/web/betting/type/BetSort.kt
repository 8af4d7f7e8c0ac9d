/*
 * Pairs a sort direction with the bet field to order by.
 */
package web.betting.type

data class BetSort(
  val direction: SortDirection,
  val field: BetSortFields,
)
