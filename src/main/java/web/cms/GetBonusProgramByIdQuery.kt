/*
 * Defines a GraphQL query that fetches one bonus program by its id string, with nested data
 * classes for the parsed result. The Apollo runtime calls document() for the query text and
 * serializeVariables() to write the id. It calls adapter() to parse the JSON response into Data
 * and rootField() for the compiled selection tree taken from the generated selections object.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetBonusProgramByIdQuery_ResponseAdapter
import web.cms.adapter.GetBonusProgramByIdQuery_VariablesAdapter
import web.cms.selections.GetBonusProgramByIdQuerySelections

data class GetBonusProgramByIdQuery(
  val id: String,
) : Query<GetBonusProgramByIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBonusProgramByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetBonusProgramByIdQuery_ResponseAdapter.Data.obj()

  /**
   * bonusProgramById is nullable, so callers must handle a response in which no program is
   * returned.
   */
  data class Data(
    val bonusProgramById: BonusProgramById?,
  ) : Query.Data

  data class BonusProgramById(
    val title: String,
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "7951a97186a9885afdfb464a8841770120b48a73ff7f81451fa0128323bed035"

    const val OPERATION_NAME: String = "getBonusProgramById"

    /**
     * The backslash keeps Kotlin from interpolating $id, so the text holds the GraphQL variable
     * $id, which serializeVariables fills from the id property.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getBonusProgramById(\$id: String!) { bonusProgramById(id: \$id) { title id name } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    web.cms.type.Query.Companion.type
    ).selections(GetBonusProgramByIdQuerySelections.__root).build()
}
