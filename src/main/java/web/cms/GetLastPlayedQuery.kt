/*
 * Defines a GraphQL query for a page of last played games. Its optional offset and limit are
 * paging arguments, and a required flag decides whether each game's favorite field is asked for.
 * serializeVariables hands the whole instance to the variables adapter. Equality comes from the
 * data class's three properties. The reply is parsed through adapter() into Data. There,
 * LastPlayedGames holds the __typename and the CasinoGameList fragment's fields: count and games
 * with vendor, categories, images and flags.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetLastPlayedQuery_ResponseAdapter
import web.cms.adapter.GetLastPlayedQuery_VariablesAdapter
import web.cms.fragment.CasinoGameList
import web.cms.selections.GetLastPlayedQuerySelections

data class GetLastPlayedQuery(
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  /**
   * true if authorized
   */
  val isAutorized: Boolean,
) : Query<GetLastPlayedQuery.Data> {
  data class Data(
    val lastPlayedGames: LastPlayedGames,
  ) : Query.Data

  data class LastPlayedGames(
    val __typename: String,
    val casinoGameList: CasinoGameList,
  )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    /**
     * The variables adapter reads offset, limit and isAutorized from this instance and writes them
     * to the request.
     */
    GetLastPlayedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetLastPlayedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      )
      .selections(GetLastPlayedQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  companion object {
    const val OPERATION_ID: String =
        "7e005f6f6f29aeb92e6ce6d5a2886c8312729d1b8c4d12ef661216166fabfc69"

    /**
     * Each dollar sign is escaped so Kotlin keeps $offset, $limit and $isAutorized as literal
     * GraphQL variables instead of string templates. The CasinoGameList fragment text follows the
     * operation in the same string.
     */
    val OPERATION_DOCUMENT: String =
        "query GetLastPlayed(\$offset: Int, \$limit: Int, \$isAutorized: Boolean!) { lastPlayedGames(offset: \$offset, limit: \$limit) { __typename ...CasinoGameList } }  fragment CasinoGameList on GamesList { count games { vendorName vendor { id name images { type imageId } } categories { id slug } favorite @include(if: \$isAutorized) id slug title imageId licenses supportDemo } }"

    const val OPERATION_NAME: String = "GetLastPlayed"
  }
}
