/*
 * Converts DiiaRequestStatusGraphqlEnum between its JSON string form and the enum. It reads
 * through safeValueOf and writes through rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.DiiaRequestStatusGraphqlEnum

object DiiaRequestStatusGraphqlEnum_ResponseAdapter : Adapter<DiiaRequestStatusGraphqlEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiiaRequestStatusGraphqlEnum {
    // The !! turns a null string into a NullPointerException, so a status must always be present
    // when this adapter is used.
    val rawValue = reader.nextString()!!
    return DiiaRequestStatusGraphqlEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiiaRequestStatusGraphqlEnum,
  ) {
    // The status goes out as its raw string only.
    writer.value(value.rawValue)
  }
}
