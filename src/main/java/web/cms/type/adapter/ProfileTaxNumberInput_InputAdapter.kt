/*
 * Writes a ProfileTaxNumberInput into a JSON object the caller has opened: number as a string, and
 * type as an enum written through TaxTypeEnum_ResponseAdapter.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileTaxNumberInput

object ProfileTaxNumberInput_InputAdapter : Adapter<ProfileTaxNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileTaxNumberInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileTaxNumberInput,
  ) {
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("type")
    // The enum goes out as its rawValue string, and the same adapter reads strings back in
    // fromJson, so input and response share one adapter.
    TaxTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
