/*
 * Reads SourceID from a JSON string through SourceID.safeValueOf and writes it back out as
 * rawValue.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.SourceID

public object SourceID_ResponseAdapter : Adapter<SourceID> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceID {
    // A null string raises an exception here, so fromJson never hands back null.
    val rawValue = reader.nextString()!!
    return SourceID.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourceID,
  ): Unit {
    writer.value(value.rawValue)
  }
}
