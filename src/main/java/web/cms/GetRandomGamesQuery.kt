/*
 * Describes the GetRandomGames GraphQL query. The constructor holds its variables, and
 * serializeVariables writes them through the generated variables adapter. adapter() parses the
 * reply into Data, whose randomGames entry carries the CasinoGameList fragment. id(), document()
 * and name() return fixed strings from the companion object.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetRandomGamesQuery_ResponseAdapter
import web.cms.adapter.GetRandomGamesQuery_VariablesAdapter
import web.cms.fragment.CasinoGameList
import web.cms.selections.GetRandomGamesQuerySelections

public data class GetRandomGamesQuery(
  public val offset: Optional<Int?> = Optional.Absent,
  public val limit: Optional<Int?> = Optional.Absent,
  public val isAutorized: Boolean,
) : Query<GetRandomGamesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetRandomGamesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The generated Data adapter is wrapped with obj() so the response JSON is read as an object.
   */
  override fun adapter(): Adapter<Data> = GetRandomGamesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetRandomGamesQuerySelections.__root).build()

  public data class Data(
    public val randomGames: RandomGames,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment data, and the CasinoGameList fragment applies on
   * GamesList.
   */
  public data class RandomGames(
    public val __typename: String,
    public val casinoGameList: CasinoGameList,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e5f5d1ee2b18de2331b5932cfaddb5d257f977cfd863d3eb0a874f8ca1784b75"

    /**
     * The query text declares offset and limit as nullable Int and isAutorized as Boolean!,
     * matching the constructor's types.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetRandomGames(\$offset: Int, \$limit: Int, \$isAutorized: Boolean!) { randomGames(offset: \$offset, limit: \$limit) { __typename ...CasinoGameList } }  fragment CasinoGameList on GamesList { count games { vendorName vendor { id name images { type imageId } } categories { id slug } favorite @include(if: \$isAutorized) id slug title imageId licenses supportDemo } }"

    public const val OPERATION_NAME: String = "GetRandomGames"
  }
}
