/*
 * Converts PlayerProgramStatusTypeEnumType between the enum and its JSON string. It reads through
 * safeValueOf and writes through rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.PlayerProgramStatusTypeEnumType

object PlayerProgramStatusTypeEnumType_ResponseAdapter : Adapter<PlayerProgramStatusTypeEnumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProgramStatusTypeEnumType {
    // The !! makes a null from nextString throw a NullPointerException, so a status string must be
    // present.
    val rawValue = reader.nextString()!!
    return PlayerProgramStatusTypeEnumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerProgramStatusTypeEnumType,
  ) {
    // Only the raw string is written.
    writer.value(value.rawValue)
  }
}
