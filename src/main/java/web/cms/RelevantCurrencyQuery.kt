/*
 * Defines a variable-free GraphQL query that reads the single relevantCurrency string from the
 * schema's root Query type. The runtime takes text, id and name from the companion constants and
 * writes nothing for variables. It decodes the reply through the response adapter into Data,
 * guided by the field tree from rootField().
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.RelevantCurrencyQuery_ResponseAdapter
import web.cms.selections.RelevantCurrencyQuerySelections

class RelevantCurrencyQuery : Query<RelevantCurrencyQuery.Data> {
  /**
   * The query holds no state, so any two instances are equal, and hashCode hashes the class so
   * equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = RelevantCurrencyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
    .selections(RelevantCurrencyQuerySelections.__root)
    .build()

  /**
   * Its one field mirrors the only field the document selects, and it is typed as a non-null
   * String.
   */
  data class Data(
    val relevantCurrency: String,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "332508796d74e50b6a8ac8683d3e3a28de0a41733064c4c0cf5b734b99a76a20"

    const val OPERATION_NAME: String = "RelevantCurrency"

    /**
     * The getter returns the same literal on each access, and it contains no $ because there are
     * no variables to declare.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RelevantCurrency { relevantCurrency }"
  }
}
