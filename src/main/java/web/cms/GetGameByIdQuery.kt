/*
 * Describes the GraphQL query that fetches one game by id for the Apollo Kotlin runtime. The
 * variables adapter writes the three constructor properties as operation variables. In the
 * CasinoGame fragment, @include directives make favorite and playLink depend on isAutorized, and
 * demoPlayLink on isHasDemo. The response adapter parses the reply into Data, whose nullable game
 * holds the fragment's fields.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetGameByIdQuery_ResponseAdapter
import web.cms.adapter.GetGameByIdQuery_VariablesAdapter
import web.cms.fragment.CasinoGame
import web.cms.selections.GetGameByIdQuerySelections

/**
 * As a data class, equality and hashing cover all three variables, so queries that differ only in
 * a flag are distinct.
 */
data class GetGameByIdQuery(
  val gameId: String,
  val isAutorized: Boolean,
  val isHasDemo: Boolean
) : Query<GetGameByIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Passes the whole query to the generated variables adapter, which supplies the three non-null
    // variables the document declares.
    GetGameByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetGameByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetGameByIdQuerySelections.__root).build()

  data class Data(
    val game: Game?
  ) : Query.Data

  /**
   * The reply's __typename is kept beside the fragment, and the fragment's fields stay grouped in
   * casinoGame rather than being flattened into this class.
   */
  data class Game(
    val __typename: String,
    val casinoGame: CasinoGame
  )

  companion object {
    const val OPERATION_ID: String =
        "7605f3f20bbbdcc4b00efb10c790c432058e0eaa5b3de99b2922297bac4cf704"

    val OPERATION_DOCUMENT: String
      get() = "query getGameById(\$gameId: String!, \$isAutorized: Boolean!, \$isHasDemo: Boolean!) { game(id: \$gameId) { __typename ...CasinoGame } }  fragment CasinoGame on Game { id title slug supportDemo vendorName favorite @include(if: \$isAutorized) playLink @include(if: \$isAutorized) demoPlayLink @include(if: \$isHasDemo) imageId vendor { id name images { type imageId } } }"

    const val OPERATION_NAME: String = "getGameById"
  }
}
