/*
 * Loads one tournament by slug. The slug becomes the $slug variable through
 * GetTournamentBySlugQuery_VariablesAdapter, and adapter() builds Data from the response,
 * including texts, the prize pool with its per-rank prizes and the participants.
 * Data.tournamentBySlug is nullable, so callers must handle the case where no tournament comes
 * back.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetTournamentBySlugQuery_ResponseAdapter
import web.cms.adapter.GetTournamentBySlugQuery_VariablesAdapter
import web.cms.selections.GetTournamentBySlugQuerySelections

/**
 * Reads one tournament by its slug.
 */
data class GetTournamentBySlugQuery(
  val slug: String,
) : Query<GetTournamentBySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTournamentBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTournamentBySlugQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = GetTournamentBySlugQuerySelections.__root)
  .build()

  data class Data(
    val tournamentBySlug: TournamentBySlug?,
  ) : Query.Data

  /**
   * startedAt and finishedAt are typed Any, so callers must cast them. prize is a single Double,
   * while prizePool.places holds the per-rank prizes in their own shape.
   */
  data class TournamentBySlug(
    val id: String,
    val slug: String,
    val description: String,
    val title: String,
    val startedAt: Any,
    val finishedAt: Any,
    val active: Boolean,
    val mobileImageId: String,
    val texts: List<Text>,
    val prize: Double,
    val prizePool: PrizePool,
    val participationRequired: Boolean,
    val participant: Participant?,
    val participants: List<Participant1>,
  )

  data class Text(
    val type: String,
    val text: String,
  )

  data class PrizePool(
    val totalFund: Double,
    val places: List<Place>,
  )

  data class Place(
    val rank: Int,
    val prize: Prize,
  )

  /**
   * __typename names the concrete prize type. Each of the two nullable fields matches one inline
   * fragment in the document, so check which one is non-null before reading amounts.
   */
  data class Prize(
    val __typename: String,
    val onTournamentPrizePoolPlaceMultiPrize: OnTournamentPrizePoolPlaceMultiPrize?,
    val onTournamentPrizePoolPlaceSinglePrize: OnTournamentPrizePoolPlaceSinglePrize?,
  )

  data class OnTournamentPrizePoolPlaceMultiPrize(
    val monies: List<Mony>,
  )

  /**
   * amount is a String here, while the single-prize variant uses a Double, so amounts from the two
   * variants need different handling.
   */
  data class Mony(
    val amount: String,
    val currencyCode: String,
  )

  data class OnTournamentPrizePoolPlaceSinglePrize(
    val amount: Double,
    val currencyCode: String,
  )

  /**
   * participant is a single nullable entry, while Participant1 has the same fields for each
   * element of the participants list and is a separate class because it comes from a separate
   * selection. points, totalBetAmount and totalWinAmount are typed Any in both.
   */
  data class Participant(
    val playerId: String,
    val points: Any,
    val qualified: Boolean,
    val currencyCode: String,
    val totalBetAmount: Any,
    val totalWinAmount: Any,
  )

  data class Participant1(
    val playerId: String,
    val points: Any,
    val qualified: Boolean,
    val currencyCode: String,
    val totalBetAmount: Any,
    val totalWinAmount: Any,
  )

  companion object {
    const val OPERATION_ID: String = "681aac7b3b8e88ff606da6cb92fa859ea7e9b5c75dd614e61972aef2f9f2ec22"

    val OPERATION_DOCUMENT: String
      get() = "query GetTournamentBySlug(${'$'}slug: String!) { tournamentBySlug(slug: ${'$'}slug) { id slug description title startedAt finishedAt active mobileImageId texts { type text } prize prizePool { totalFund places { rank prize { __typename ... on TournamentPrizePoolPlaceMultiPrize { monies { amount currencyCode } } ... on TournamentPrizePoolPlaceSinglePrize { amount currencyCode } } } } participationRequired participant { playerId points qualified currencyCode totalBetAmount totalWinAmount } participants { playerId points qualified currencyCode totalBetAmount totalWinAmount } } }"

    const val OPERATION_NAME: String = "GetTournamentBySlug"
  }
}
