/*
 * Reads and writes TaxTypeEnum as a bare JSON string: rawValue on output, and safeValueOf of the
 * read string on input. ProfileTaxNumberInput_InputAdapter uses it for its type field.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TaxTypeEnum

object TaxTypeEnum_ResponseAdapter : Adapter<TaxTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxTypeEnum {
    // A JSON null fails here at the !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return TaxTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaxTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
