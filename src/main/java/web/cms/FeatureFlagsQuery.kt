/*
 * Wraps the FeatureFlags query, which takes no variables. adapter() reads the ownFeatureFlags
 * array into Data as a list of name and enabled pairs, and rootField() ties the root Query type to
 * the selections.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.FeatureFlagsQuery_ResponseAdapter
import web.cms.selections.FeatureFlagsQuerySelections

/**
 * Reads the feature flags of the player, each by name with its enabled state.
 */
class FeatureFlagsQuery : Query<FeatureFlagsQuery.Data> {
  /**
   * The class has no fields, so all instances are equal; hashCode returns the class hash to stay
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FeatureFlagsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = FeatureFlagsQuerySelections.__root)
  .build()

  /**
   * This is a List, not a map. Duplicate names stay as separate entries, and a flag absent from
   * the response has no entry at all.
   */
  data class Data(
    val ownFeatureFlags: List<OwnFeatureFlag>,
  ) : Query.Data

  data class OwnFeatureFlag(
    val name: String,
    val enabled: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "ba0c51462d689259739bb99ec1a43a2625629af9d8f0697009aea974cf5bd2cb"

    val OPERATION_DOCUMENT: String
      get() = "query FeatureFlags { ownFeatureFlags { name enabled } }"

    const val OPERATION_NAME: String = "FeatureFlags"
  }
}
