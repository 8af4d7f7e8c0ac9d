/*
 * Fetches the bonuses being processed, with no variables. The document spreads the
 * BonusProcessingEntry fragment, which in turn spreads BonusPlayerEntry and BonusTemplateEntry, so
 * all three fragment definitions travel with the operation text. Each list item keeps __typename
 * beside the fragment's own data class. Equality is by class since the query holds no state.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetProcessingBonusesQuery_ResponseAdapter
import web.auth.fragment.BonusProcessingEntry
import web.auth.selections.GetProcessingBonusesQuerySelections

class GetProcessingBonusesQuery : Query<GetProcessingBonusesQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetProcessingBonusesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetProcessingBonusesQuerySelections.__root)
  .build()

  /**
   * The list and its items are non-null.
   */
  data class Data(
    val processingBonuses: List<ProcessingBonuse>,
  ) : Query.Data

  /**
   * bonusProcessingEntry holds the fields the fragment selects, so code reads them through that
   * object rather than directly on this entry.
   */
  data class ProcessingBonuse(
    val __typename: String,
    val bonusProcessingEntry: BonusProcessingEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "b00c2c9a9107897bb2eda31ba997244b96c4fcd00d3d168688d2aaa2e4147d3a"

    const val OPERATION_NAME: String = "getProcessingBonuses"

    /**
     * The fragment definitions follow the operation, separated by double spaces. GraphQL ignores
     * their order, but every spread needs its definition in this text or the server rejects the
     * request. id() returns a separate constant, so editing this text leaves OPERATION_ID as it
     * was.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getProcessingBonuses { processingBonuses { __typename ...BonusProcessingEntry } }  fragment BonusPlayerEntry on BonusPlayer { id isActive playerId currencyCode status tasksData { __typename ... on BonusTaskDepositData { id deposits status type } ... on BonusTaskBettingData { id bets { id betAmount winAmount } status type } } timeLineData { createdAt completedAt tasksCompletedAt { name value } } }  fragment BonusProcessingEntry on BonusProcessing { player { __typename ...BonusPlayerEntry } template { __typename ...BonusTemplateEntry } }  fragment BonusTemplateEntry on BonusTemplate { id name description taskSettings { __typename ... on BonusTaskBetting { amountPerBet { currencyCode max min } amountPerLoss { currencyCode max min } amountPerWin { currencyCode max min } balanceTypeIds betCount betDetails { type } betFilters { marketIds marketTypes matchIds oddMatchStrategy sportIds tournamentIds } id lossCount lossUnique reward { id type } totalBetAmount { currencyCode min } totalLossAmount { currencyCode min } totalWinAmount { currencyCode min } type unique waitSettled winAmountsInDeltas winCount winUnique } ... on BonusTaskDeposit { id depositCount amountPerDeposit { currencyCode max min } reward { id type } totalDepositAmount { currencyCode min } type unique } id type reward { id type } } timeLineSettings { lines { blocks { taskIDs waitExpiry timeFrameSettins { __typename type ... on BonusTaskTimeFrameFixed { date } ... on BonusTaskTimeFrameInterval { interval } ... on BonusTaskTimeFramePeriod { period } } } } } }"
  }
}
