/*
 * Describes one GraphQL query for the Apollo Kotlin runtime: the constructor's name is sent as the
 * $name variable, and the response adapter parses the reply into Data. The companion constants
 * hold the document text, the identifier and the operation name, and the three overrides return
 * them unchanged. rootField describes the selected fields beneath the schema's Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetWidgetByNameQuery_ResponseAdapter
import web.cms.adapter.GetWidgetByNameQuery_VariablesAdapter
import web.cms.selections.GetWidgetByNameQuerySelections

data class GetWidgetByNameQuery(
  val name: String,
) : Query<GetWidgetByNameQuery.Data> {
  data class Data(
    val widgetByName: WidgetByName?,
  ) : Query.Data

  data class WidgetByName(
    val template: String,
    val fields: List<Field>,
  )

  data class Field(
    val key: String,
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "17a02814bd7151978a537e759f987ad4f6706985dfdf6d18fd8170b02a7be38b"

    val OPERATION_DOCUMENT: String
      get() = "query getWidgetByName(${'$'}name: String!) { widgetByName(name: ${'$'}name) { template fields { key value } } }"

    const val OPERATION_NAME: String = "getWidgetByName"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetWidgetByNameQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetWidgetByNameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      )
      .selections(selections = GetWidgetByNameQuerySelections.__root)
      .build()
}
