/*
 * Defines a GraphQL query with no variables that fetches the required document parameters, each
 * made of a group, a type and a value string. Apollo's runtime sends the text from document() or
 * the hash from id(), then parses the JSON reply through adapter() into the nested Data,
 * RequiredDocumentParameters and Parameter classes, whose shape follows the query's selection set.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetDocumentParametersQuery_ResponseAdapter
import web.cms.selections.GetDocumentParametersQuerySelections

class GetDocumentParametersQuery : com.apollographql.apollo3.api.Query<GetDocumentParametersQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The response adapter is wrapped by obj() so it reads the JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetDocumentParametersQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, since the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Every instance equals every other one, as instances carry no state.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.Companion.type
  )
  .selections(GetDocumentParametersQuerySelections.__root)
  .build()

  data class Data(
    val requiredDocumentParameters: RequiredDocumentParameters
  ) : Query.Data

  data class RequiredDocumentParameters(
    val parameters: List<Parameter>
  )

  data class Parameter(
    val group: String,
    val type: String,
    val value: String
  )

  companion object {
    const val OPERATION_ID: String = "3c0b5990bcd8a372b2da6802c91975af594188e91db671be516447bfe9e888e2"

    val OPERATION_DOCUMENT: String =
        "query GetDocumentParameters { requiredDocumentParameters { parameters { group type value } } }"

    const val OPERATION_NAME: String = "GetDocumentParameters"
  }
}
