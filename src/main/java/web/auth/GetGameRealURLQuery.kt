/*
 * Defines a GraphQL query that sends a GameRealURLInput and receives an object holding a url
 * string, or null. The generated variables adapter serializes the input, and the adapter from
 * adapter() turns the JSON reply into Data. rootField() connects the generated selections to the
 * schema's Query type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetGameRealURLQuery_ResponseAdapter
import web.auth.adapter.GetGameRealURLQuery_VariablesAdapter
import web.auth.selections.GetGameRealURLQuerySelections
import web.auth.type.GameRealURLInput

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
data class GetGameRealURLQuery(
  val input: GameRealURLInput
) : Query<GetGameRealURLQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetGameRealURLQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      web.auth.type.Query.type).selections(GetGameRealURLQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serializes input as the $input variable; the document requires it non-null, so it is written
    // on every request.
    GetGameRealURLQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val gameRealURL: GameRealURL?
  ) : Query.Data

  data class GameRealURL(
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
        "3c3413b7601600ff04a446ab5aea420f636da7d6dfe579b12c7198a9b5f74e36"

    val OPERATION_DOCUMENT: String
      get() = "query GetGameRealURL(\$input: GameRealURLInput!) { gameRealURL(input: \$input) { url } }"

    const val OPERATION_NAME: String = "GetGameRealURL"
  }
}
