/*
 * Describes a GraphQL query that asks whether a named feature is available and reads back one
 * boolean. The constructor's input is written as the $input variable by serializeVariables, and
 * the response adapter builds Data from the reply. The companion constants back document(), id()
 * and name(), and rootField lists the selections under the Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.IsFeatureAvailableQuery_ResponseAdapter
import web.cms.adapter.IsFeatureAvailableQuery_VariablesAdapter
import web.cms.selections.IsFeatureAvailableQuerySelections

data class IsFeatureAvailableQuery(
  val input: String,
) : Query<IsFeatureAvailableQuery.Data> {
  data class Data(
    val isFeatureAvailable: IsFeatureAvailable,
  ) : Query.Data

  data class IsFeatureAvailable(
    val available: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "305879f466eee0d90467949d7d0229358e0d83cebcf1a0bde6854f6a0bf61440"

    val OPERATION_DOCUMENT: String
      get() = "query IsFeatureAvailable(${'$'}input: String!) { isFeatureAvailable(featureName: ${'$'}input) { available } }"

    const val OPERATION_NAME: String = "IsFeatureAvailable"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data object.
   */
  override fun adapter(): Adapter<Data> = IsFeatureAvailableQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsFeatureAvailableQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      )
      .selections(selections = IsFeatureAvailableQuerySelections.__root)
      .build()
}
