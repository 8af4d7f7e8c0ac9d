/*
 * Describes the GetGames GraphQL query for the Apollo client: constructor values become the
 * operation variables, document() supplies the query text with the CasinoGameList fragment, and
 * responses are parsed into Data by the generated response adapter. rootField() exposes the same
 * selection tree through GetGamesQuerySelections.__root.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.GetGamesQuery_ResponseAdapter
import web.cms.adapter.GetGamesQuery_VariablesAdapter
import web.cms.fragment.CasinoGameList
import web.cms.selections.GetGamesQuerySelections

/**
 * Optional.Absent marks a variable as not supplied, which Apollo treats differently from
 * Optional.Present(null). vendorsId and isAutorized have no default, matching the non-null
 * [String!]! and Boolean! declarations in the document.
 */
data class GetGamesQuery(
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val vendorsId: List<String>,
  val catagorySlug: Optional<String?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val isAutorized: Boolean,
  val filterByThemeSlug: Optional<String?> = Optional.Absent,
) : Query<GetGamesQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGamesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetGamesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
    ).selections(GetGamesQuerySelections.__root).build()

  public data class Data(
    public val games: Games,
  ) : Query.Data

  /**
   * Pairs the returned type name with the CasinoGameList fragment data.
   */
  public data class Games(
    public val __typename: String,
    public val casinoGameList: CasinoGameList,
  )

  public companion object {
    public const val OPERATION_ID: String = "782bea2d03fe711b3737d8f11f04d78b51a4e53659aff4329cff38069c0e5d38"

    public const val OPERATION_NAME: String = "GetGames"

    public val OPERATION_DOCUMENT: String
      get() = "query GetGames(${'$'}offset: Int, ${'$'}limit: Int, ${'$'}vendorsId: [String!]!, ${'$'}catagorySlug: String, ${'$'}search: String, ${'$'}isAutorized: Boolean!, ${'$'}filterByThemeSlug: String) { games(offset: ${'$'}offset, limit: ${'$'}limit, vendorIds: ${'$'}vendorsId, categorySlug: ${'$'}catagorySlug, search: ${'$'}search, filterByThemeSlug: ${'$'}filterByThemeSlug) { __typename ...CasinoGameList } }  fragment CasinoGameList on GamesList { count games { vendorName vendor { id name images { type imageId } } categories { id slug } favorite @include(if: ${'$'}isAutorized) id slug title imageId licenses supportDemo } }"
  }
}
