/*
 * Converts AuthMethodIdEnum to and from the bare JSON string that carries it. No object wrapper is
 * involved in either direction.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.AuthMethodIdEnum

object AuthMethodIdEnum_ResponseAdapter : Adapter<AuthMethodIdEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthMethodIdEnum {
    // If nextString returns null, the !! throws a NullPointerException, so this adapter requires a
    // string value.
    val rawValue = reader.nextString()!!
    return AuthMethodIdEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthMethodIdEnum,
  ) {
    // Writes the constant's rawValue, the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
