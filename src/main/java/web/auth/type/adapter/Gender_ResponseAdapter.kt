/*
 * Maps Gender to and from a JSON string, decoding through Gender.safeValueOf and encoding with
 * rawValue.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.Gender

public object Gender_ResponseAdapter : Adapter<Gender> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    // A null string throws here rather than yielding a null Gender, so the adapter never returns
    // null.
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender,
  ): Unit {
    writer.value(value.rawValue)
  }
}
