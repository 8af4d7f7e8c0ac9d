/*
 * Writes the PayoutCommissionForSystemQuery variables as a single "input" entry that holds an
 * object. Reading variables back is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.PayoutCommissionForSystemQuery
import web.cms.type.adapter.PayoutCommissionForSystemInput_InputAdapter

internal object PayoutCommissionForSystemQuery_VariablesAdapter : Adapter<PayoutCommissionForSystemQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayoutCommissionForSystemQuery,
  ) {
    writer.name("input")
    // obj() writes the braces of the nested object, and the input adapter writes that object's
    // fields between them.
    PayoutCommissionForSystemInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
