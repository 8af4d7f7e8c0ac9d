/*
 * Describes the GetRecommendedGames GraphQL query. Constructor fields are its variables and are
 * written by GetRecommendedGamesQuery_VariablesAdapter when serializeVariables is called. The
 * reply is parsed by the response adapter into Data, which holds one recommendedGames object
 * carrying the CasinoGameList fragment. The operation's id, text and name are fixed constants in
 * the companion object.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetRecommendedGamesQuery_ResponseAdapter
import web.cms.adapter.GetRecommendedGamesQuery_VariablesAdapter
import web.cms.fragment.CasinoGameList
import web.cms.selections.GetRecommendedGamesQuerySelections

public data class GetRecommendedGamesQuery(
  public val offset: Optional<Int?> = Optional.Absent,
  public val limit: Optional<Int?> = Optional.Absent,
  public val isAutorized: Boolean,
) : Query<GetRecommendedGamesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetRecommendedGamesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetRecommendedGamesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, with its selections taken
   * from GetRecommendedGamesQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetRecommendedGamesQuerySelections.__root).build()

  public data class Data(
    public val recommendedGames: RecommendedGames,
  ) : Query.Data

  /**
   * Holds the type name plus the fragment's fields: count and the games list.
   */
  public data class RecommendedGames(
    public val __typename: String,
    public val casinoGameList: CasinoGameList,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7a3e99bee56d7ef02a572ca95c207b1439ae3af9bf604b3c87da5d8334827a26"

    /**
     * This text matches GetRandomGames except for its root field, recommendedGames, so both
     * queries return the same CasinoGameList shape.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetRecommendedGames(\$offset: Int, \$limit: Int, \$isAutorized: Boolean!) { recommendedGames(offset: \$offset, limit: \$limit) { __typename ...CasinoGameList } }  fragment CasinoGameList on GamesList { count games { vendorName vendor { id name images { type imageId } } categories { id slug } favorite @include(if: \$isAutorized) id slug title imageId licenses supportDemo } }"

    public const val OPERATION_NAME: String = "GetRecommendedGames"
  }
}
