package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.GetBetsQuery_ResponseAdapter
import web.betting.adapter.GetBetsQuery_VariablesAdapter
import web.betting.selections.GetBetsQuerySelections
import web.betting.type.BetInsuranceStatus
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.BetsInput
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.OddStatus
import web.betting.type.SportEventStatus

/**
 *
 *
 * ```
 * query getBets ($input : BetsInput!)
 * {
 *   bets (input : $input)
 *   {
 *     id
 *     type
 *     status
 *     odds
 *     {
 *       updatedAt
 *       odd
 *       {
 *         id
 *         name
 *         isActive
 *         status
 *         value
 *       }
 *
 *       market
 *       {
 *         id
 *         name
 *         odds
 *         {
 *           id
 *           name
 *           value
 *         }
 *
 *       }
 *
 *       sportEvent
 *       {
 *         id
 *         providerId
 *         meta
 *         {
 *           name
 *           value
 *         }
 *
 *         fixture
 *         {
 *           sportId
 *           status
 *           score
 *           title
 *           competitors
 *           {
 *             id
 *             type
 *             homeAway
 *             logo
 *             templatePosition
 *             score
 *             {
 *               id
 *               type
 *               points
 *               number
 *             }
 *
 *             name
 *           }
 *
 *           startTime
 *         }
 *
 *       }
 *
 *     }
 *
 *     cashOutOrders
 *     {
 *       id
 *       amount
 *       refundAmount
 *       currencyCode
 *       updatedAt
 *       status
 *       {
 *         code
 *         reason
 *       }
 *
 *     }
 *
 *     stake
 *     stakeInUsd
 *     refundSum
 *     refundSumInUsd
 *     systemSizes
 *     playerId
 *     createdAt
 *     updatedAt
 *     currencyCode
 *     declineReason
 *     freebetId
 *     insurance
 *     {
 *       id
 *       status
 *       refundAmount
 *     }
 *
 *     declineContext
 *     {
 *       type
 *     }
 *
 *   }
 *
 * }
 * ```
 */
data class GetBetsQuery(
  val input: BetsInput
) : Query<GetBetsQuery.Data> {
  /**
   * Returned so that persisted-query transports can send the id in place of the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single variable "input". The document declares it as BetsInput!, so it must always
   * be present, and this class's non-null input makes sure of that.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Turns the "data" object of the response into Data. Since every field except insurance is
   * non-null, a null or missing value in the response fails the parse rather than producing a
   * partial Bet.
   */
  override fun adapter(): Adapter<Data> = GetBetsQuery_ResponseAdapter.Data.obj()

  /**
   * Root field used by the normalized cache. Its selections have to match OPERATION_DOCUMENT, or
   * cached reads and writes will cover different fields from the network response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", type = web.betting.type.Query.type)
          .selections(GetBetsQuerySelections.__root)
          .build()

  /**
   * Response root. An empty bets list means no matching bets were found; it is not an error.
   */
  data class Data(
    val bets: List<Bet>
  ) : Query.Data

  /**
   * Player's bet.
   *
   * @param id - Bet id
   * @param type - Bet type
   * @param status - Bet status
   * @param odds - Bet odds info
   * @param cashOutOrders - Bet cash out orders
   * @param stake - Bet stake
   * @param stakeInUsd - Bet stake in usd
   * @param refundSum - Bet refund sum
   * @param refundSumInUsd - Bet refund sum in usd
   * @param playerId - Bet player id
   * @param createdAt - Bet creation date
   * @param updatedAt - Bet update date
   * @param currencyCode - Bet currency code
   * @param declineReason - Bet decline reason
   * @param freebetId - Bet freebet id
   * @param insurance - Bet insurance
   * @param declineContext - Bet decline reason details
   */
  data class Bet(
    val id: kotlin.String,
    val type: BetType,
    val status: BetStatus,
    val odds: List<Odd>,
    val cashOutOrders: List<CashOutOrder>,
    val stake: kotlin.String,
    val stakeInUsd: kotlin.String,
    val refundSum: kotlin.String,
    val refundSumInUsd: kotlin.String,
    val systemSizes: List<kotlin.Int>,
    val playerId: kotlin.String,
    val createdAt: kotlin.String,
    val updatedAt: kotlin.String,
    val currencyCode: kotlin.String,
    val declineReason: kotlin.String,
    val freebetId: kotlin.String,
    val insurance: Insurance?,
    val declineContext: List<DeclineContext>
  )

  /**
   * Bet odds info.
   *
   * @param updatedAt - Odds update date
   */
  data class Odd(
    val updatedAt: kotlin.String,
    val odd: Odd1,
    val market: Market,
    val sportEvent: SportEvent
  )

  /**
   * @param id - Odd id
   * @param name - Odd name
   * @param isActive - Is odd active
   * @param status - Odd status
   * @param value - Odd value
   */
  data class Odd1(
    val id: kotlin.String,
    val name: kotlin.String,
    val isActive: kotlin.Boolean,
    val status: OddStatus,
    val value: kotlin.String
  )

  /**
   * @param id - Market id
   * @param name - Market name
   * @param odds - Market odds
   */
  data class Market(
    val id: kotlin.String,
    val name: kotlin.String,
    val odds: List<Odd2>
  )

  /**
   * @param id - Odd id
   * @param name - Odd name
   * @param value - Odd value
   */
  data class Odd2(
    val id: kotlin.String,
    val name: kotlin.String,
    val value: kotlin.String
  )

  /**
   * @param id - Event id
   * @param providerId - Event provider id
   * @param meta - Event meta
   * @param fixture - Event fixture
   */
  data class SportEvent(
    val id: kotlin.String,
    val providerId: kotlin.String,
    val meta: List<Metum>,
    val fixture: Fixture
  )

  /**
   * Event meta.
   *
   * @param name - Event meta name
   * @param value - Event meta value
   */
  data class Metum(
    val name: kotlin.String,
    val value: kotlin.String
  )

  /**
   * Event fixture.
   *
   * @param sportId - Sport id
   * @param status - Sport event status
   * @param score - Event score
   * @param title - Event title
   * @param competitors - Event competitors
   * @param startTime - Event start time
   */
  data class Fixture(
    val sportId: kotlin.String,
    val status: SportEventStatus,
    val score: kotlin.String,
    val title: kotlin.String,
    val competitors: List<Competitor>,
    val startTime: kotlin.String
  )

  /**
   * Event competitors.
   *
   * @param id - Competitor id
   * @param type - Competitor type
   * @param homeAway - Home/Away
   * @param logo - Competitor logo
   * @param score - Competitor score
   * @param name - Competitor name
   */
  data class Competitor(
    val id: kotlin.String,
    val type: CompetitorType,
    val homeAway: CompetitorHomeAway,
    val logo: kotlin.String,
    val templatePosition: kotlin.Int,
    val score: List<Score>,
    val name: kotlin.String
  )

  /**
   * Competitor score.
   */
  data class Score(
    val id: kotlin.String,
    val type: kotlin.String,
    val points: kotlin.String,
    val number: kotlin.Int
  )

  /**
   * Bet cash out orders.
   */
  data class CashOutOrder(
    val id: kotlin.String,
    val amount: kotlin.String,
    val refundAmount: kotlin.String,
    val currencyCode: kotlin.String,
    val updatedAt: kotlin.String,
    val status: Status
  )

  /**
   * Cash out status.
   */
  data class Status(
    val code: CashOutOrderStatusCode,
    val reason: kotlin.String
  )

  /**
   * Bet insurance.
   */
  data class Insurance(
    val id: kotlin.String,
    val status: BetInsuranceStatus,
    val refundAmount: kotlin.String
  )

  /**
   * Bet decline reason details.
   *
   * @param type - Details type
   */
  data class DeclineContext(
    val type: kotlin.String
  )

  companion object {
    // Fixed id for this query text, sent as the operation id. It is a 64-character hex string,
    // which is the length of a SHA-256 digest, so it has to be produced again whenever
    // OPERATION_DOCUMENT changes.
    const val OPERATION_ID: String =
        "2845d22dd233d2c13558d015de7423adc4978481b14d90282e485ebf88d2561e"

    // Built on each read, not a const, and it must stay the same query text that OPERATION_ID was
    // made from. If a field changes in one place but not in the other, a server that looks queries
    // up by id may reject the request or answer with a different selection.
    val OPERATION_DOCUMENT: String
      get() = "query getBets(\$input: BetsInput!) { bets(input: \$input) { id type status odds { updatedAt odd { id name isActive status value } market { id name odds { id name value } } sportEvent { id providerId meta { name value } fixture { sportId status score title competitors { id type homeAway logo templatePosition score { id type points number } name } startTime } } } cashOutOrders { id amount refundAmount currencyCode updatedAt status { code reason } } stake stakeInUsd refundSum refundSumInUsd systemSizes playerId createdAt updatedAt currencyCode declineReason freebetId insurance { id status refundAmount } declineContext { type } } }"

    // Must match the name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getBets"
  }
}
