/*
 * Writes a PayoutCommissionForSystemInput, whose only field is the required system name. Like the
 * other input adapters, it refuses to parse.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.PayoutCommissionForSystemInput

object PayoutCommissionForSystemInput_InputAdapter : Adapter<PayoutCommissionForSystemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayoutCommissionForSystemInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayoutCommissionForSystemInput,
  ) {
    writer.name("systemName")
    // StringAdapter needs a non-null string, so systemName is always present in the output. An
    // empty string would be sent as "".
    StringAdapter.toJson(writer, customScalarAdapters, value.systemName)
  }
}
