/*
 * Describes a bet odd as three non-null objects: odd, market and sportEvent. Each reads __typename
 * and then takes its fields from OddSelections, MarketBaseSelections or MatchBaseSelections. It
 * does so through a fragment whose only possible type equals its type condition. The delegated
 * fields therefore apply only when the returned __typename matches that one type.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.Odd
import web.betting.type.SportEvent

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
internal object BetOddSelections {
  private val __odd: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Odd",
      possibleTypes = listOf("Odd")
    ).selections(OddSelections.__root)
    .build()
  )

  private val __market: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Market",
      possibleTypes = listOf("Market")
    ).selections(MarketBaseSelections.__root)
    .build()
  )

  /**
   * Named after the match alias rather than the sportEvent field it belongs to.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    ).selections(MatchBaseSelections.__root)
    .build()
  )

  /**
   * sportEvent is aliased to match, so the server is asked for sportEvent but the response carries
   * that object under the key match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "odd",
      type = Odd.type.notNull()
    ).selections(__odd)
    .build(),
    CompiledField.Builder(
      name = "market",
      type = Market.type.notNull()
    ).selections(__market)
    .build(),
    CompiledField.Builder(
      name = "sportEvent",
      type = SportEvent.type.notNull()
    ).alias("match")
    .selections(__match)
    .build()
  )
}
