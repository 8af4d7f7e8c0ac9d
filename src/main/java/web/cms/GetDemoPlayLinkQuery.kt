/*
 * Describes one GraphQL query that fetches a game's demo play link by its id. The caller builds it
 * with an id, serializeVariables writes that id through the variables adapter, adapter() turns the
 * response JSON into Data, and rootField() hangs the prebuilt selection set under the "data" root.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetDemoPlayLinkQuery_ResponseAdapter
import web.cms.adapter.GetDemoPlayLinkQuery_VariablesAdapter
import web.cms.selections.GetDemoPlayLinkQuerySelections

/**
 * Because this is a data class, two queries with the same id are equal and hash alike.
 */
public data class GetDemoPlayLinkQuery(
  public val id: String,
) : Query<GetDemoPlayLinkQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetDemoPlayLinkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = GetDemoPlayLinkQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      ).selections(selections = GetDemoPlayLinkQuerySelections.__root).build()

  /**
   * game is nullable, so a response with no matching game parses to Data(game = null). When a Game
   * is present, its demoPlayLink is a non-null String.
   */
  public data class Data(
    public val game: Game?,
  ) : Query.Data

  public data class Game(
    public val demoPlayLink: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9b9b795517930f8c65a1a11ff4f6879edc034be1895f3a20db4a0ca1e0ed4f53"

    /**
     * The backslashes stop Kotlin string templating, so the text holds a literal $id that matches
     * the variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetDemoPlayLink(\$id: String!) { game(id: \$id) { demoPlayLink } }"

    public const val OPERATION_NAME: String = "GetDemoPlayLink"
  }
}
