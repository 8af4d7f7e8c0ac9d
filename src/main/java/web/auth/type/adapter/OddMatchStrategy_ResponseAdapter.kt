/*
 * Decodes OddMatchStrategy from a JSON string with safeValueOf and encodes it as its rawValue
 * string.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.OddMatchStrategy

public object OddMatchStrategy_ResponseAdapter : Adapter<OddMatchStrategy> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OddMatchStrategy {
    // The !! turns a null string into an exception, so fromJson has no null result.
    val rawValue = reader.nextString()!!
    return OddMatchStrategy.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OddMatchStrategy,
  ): Unit {
    writer.value(value.rawValue)
  }
}
