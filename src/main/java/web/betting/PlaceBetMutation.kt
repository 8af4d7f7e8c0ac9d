/*
 * Describes the placeBet GraphQL mutation for the Apollo Kotlin client. An instance holds the
 * request variables, which serializeVariables writes into the request. The runtime sends the
 * operation text or its id, then decodes the response through the response adapter into the Data,
 * PlaceBet, Odd and related nested classes. The companion object holds the operation text, name
 * and id that id(), name() and document() return.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.PlaceBetMutation_ResponseAdapter
import web.betting.adapter.PlaceBetMutation_VariablesAdapter
import web.betting.selections.PlaceBetMutationSelections
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.OddAcceptStrategy
import web.betting.type.OddStatus
import web.betting.type.PlaceBetInsurance
import web.betting.type.PlaceBetOdd
import web.betting.type.StakeMode

/**
 * Constructor properties are the operation's variables. The Optional ones default to
 * Optional.Absent, which leaves the variable out of the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class PlaceBetMutation(
  val type: BetType,
  val stake: Double,
  val odds: List<PlaceBetOdd>,
  val systemSize: List<Int>,
  val strategy: OddAcceptStrategy,
  val insurance: Optional<PlaceBetInsurance?> = Optional.Absent,
  val freebetId: Optional<String?> = Optional.Absent,
  val stakeMode: Optional<StakeMode?> = Optional.Absent,
) : Mutation<PlaceBetMutation.Data> {
  /**
   * Lets a server that supports persisted queries recognise the operation by this hash instead of
   * the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PlaceBetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response's data JSON object.
   */
  override fun adapter(): Adapter<Data> = PlaceBetMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field typed as the schema's Mutation, with the selection tree that
   * cache code walks when reading or writing this response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.betting.type.Mutation.type
      )
      .selections(PlaceBetMutationSelections.__root)
      .build()

  data class Data(
    val placeBet: PlaceBet,
  ) : Mutation.Data

  data class PlaceBet(
    val id: String,
    val type: BetType,
    val status: BetStatus,
    val odds: List<Odd>,
    val stake: String,
    val stakeInUsd: String,
    val refundSum: String,
    val refundSumInUsd: String,
    val systemSizes: List<Int>,
    val playerId: String,
    val createdAt: String,
    val updatedAt: String,
    val currencyCode: String,
    val declineReason: String,
    val freebetId: String,
    val declineContext: List<DeclineContext>,
  )

  /**
   * Odd is one entry in the bet's odds list, and Odd1 is its nested odd selection; the suffix
   * keeps the two class names apart.
   */
  data class Odd(
    val updatedAt: String,
    val odd: Odd1,
    val market: Market,
    val sportEvent: SportEvent,
  )

  data class Odd1(
    val id: String,
    val name: String,
    val isActive: Boolean,
    val status: OddStatus,
    val value: String,
  )

  data class Market(
    val id: String,
    val name: String,
  )

  data class SportEvent(
    val id: String,
    val fixture: Fixture,
  )

  data class Fixture(
    val title: String,
    val competitors: List<Competitor>,
  )

  data class Competitor(
    val name: String,
  )

  data class DeclineContext(
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "38a80d1702e14a5505efea91b3e97c1b622fee3a2c19d03946aa0bbbb3cff8e7"

    const val OPERATION_NAME: String = "placeBet"

    /**
     * In the document text, the variable $strategy feeds the argument oddAcceptStrategy. The
     * selected fields match the nested data classes, so changing this text also means changing
     * those classes and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation placeBet(\$type: BetType!, \$stake: Float!, \$odds: [PlaceBetOdd!]!, \$systemSize: [Int!]!, \$strategy: OddAcceptStrategy!, \$insurance: PlaceBetInsurance, \$freebetId: String, \$stakeMode: StakeMode) { placeBet(type: \$type, stake: \$stake, odds: \$odds, systemSize: \$systemSize, oddAcceptStrategy: \$strategy, freebetId: \$freebetId, insurance: \$insurance, stakeMode: \$stakeMode) { id type status odds { updatedAt odd { id name isActive status value } market { id name } sportEvent { id fixture { title competitors { name } } } } stake stakeInUsd refundSum refundSumInUsd systemSizes playerId createdAt updatedAt currencyCode declineReason freebetId declineContext { type } } }"
  }
}
