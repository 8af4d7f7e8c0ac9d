/*
 * Describes a GraphQL query with no variables that fetches every available bonus template and
 * reads each one through the BonusTemplateEntry fragment. The runtime takes the operation text, id
 * and name from the companion. It writes no variables and parses the response through the response
 * adapter into Data. Data is a list of AvailableBonuse wrappers, each pairing __typename with the
 * fragment's data. rootField binds the same selection set to the schema's Query type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.GetAvailableBonusesQuery_ResponseAdapter
import web.auth.fragment.BonusTemplateEntry
import web.auth.selections.GetAvailableBonusesQuerySelections

class GetAvailableBonusesQuery : Query<GetAvailableBonusesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no fields to compare, any two instances of this class are equal and share one hash code,
   * so they count as the same request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetAvailableBonusesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      web.auth.type.Query.type).selections(GetAvailableBonusesQuerySelections.__root).build()

  data class Data(
    public val availableBonuses: List<AvailableBonuse>,
  ) : Query.Data

  /**
   * Keeps __typename next to the fragment data, so the concrete type of each list entry stays
   * known alongside the BonusTemplate fields.
   */
  data class AvailableBonuse(
    public val __typename: String,
    public val bonusTemplateEntry: BonusTemplateEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "372d2474ec19cbd8161e192ddbb17dc850d31ea1a3876f7db0c02d9d835c3262"

    const val OPERATION_NAME: String = "getAvailableBonuses"

    /**
     * taskSettings and timeFrameSettins pick different fields for each concrete type through
     * inline fragments. Which fields come back therefore depends on each object's __typename. For
     * example, a BonusTaskDeposit yields depositCount but no betFilters.
     */
    val OPERATION_DOCUMENT: String =
        "query getAvailableBonuses { availableBonuses { __typename ...BonusTemplateEntry } }  fragment BonusTemplateEntry on BonusTemplate { id name description taskSettings { __typename ... on BonusTaskBetting { amountPerBet { currencyCode max min } amountPerLoss { currencyCode max min } amountPerWin { currencyCode max min } balanceTypeIds betCount betDetails { type } betFilters { marketIds marketTypes matchIds oddMatchStrategy sportIds tournamentIds } id lossCount lossUnique reward { id type } totalBetAmount { currencyCode min } totalLossAmount { currencyCode min } totalWinAmount { currencyCode min } type unique waitSettled winAmountsInDeltas winCount winUnique } ... on BonusTaskDeposit { id depositCount amountPerDeposit { currencyCode max min } reward { id type } totalDepositAmount { currencyCode min } type unique } id type reward { id type } } timeLineSettings { lines { blocks { taskIDs waitExpiry timeFrameSettins { __typename type ... on BonusTaskTimeFrameFixed { date } ... on BonusTaskTimeFrameInterval { interval } ... on BonusTaskTimeFramePeriod { period } } } } } }"
  }
}
