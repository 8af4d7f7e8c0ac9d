/*
 * Defines a GraphQL query that sends a GameDemoURLInput and receives an object holding a url
 * string, or null. serializeVariables writes the input through the generated variables adapter,
 * and adapter() parses the reply into Data. rootField() ties the generated selections to the
 * schema's Query type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetGameDemoURLQuery_ResponseAdapter
import web.auth.adapter.GetGameDemoURLQuery_VariablesAdapter
import web.auth.selections.GetGameDemoURLQuerySelections
import web.auth.type.GameDemoURLInput

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
data class GetGameDemoURLQuery(
  val input: GameDemoURLInput
) : Query<GetGameDemoURLQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetGameDemoURLQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      web.auth.type.Query.type).selections(GetGameDemoURLQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the $input variable from this instance's input; the document marks it non-null, so
    // the input object is always sent.
    GetGameDemoURLQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val gameDemoURL: GameDemoURL?
  ) : Query.Data

  data class GameDemoURL(
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
        "06d53ed2978e9b3eff03c4d6567db83ddf17c7ebde3950c9d42984240eb58b56"

    val OPERATION_DOCUMENT: String
      get() = "query GetGameDemoURL(\$input: GameDemoURLInput!) { gameDemoURL(input: \$input) { url } }"

    const val OPERATION_NAME: String = "GetGameDemoURL"
  }
}
