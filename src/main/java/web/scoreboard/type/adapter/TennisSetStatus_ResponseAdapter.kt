/*
 * Maps TennisSetStatus to and from a JSON string: reading calls safeValueOf on the string, and
 * writing emits rawValue as a bare value.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.TennisSetStatus

public object TennisSetStatus_ResponseAdapter : Adapter<TennisSetStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TennisSetStatus {
    val rawValue = reader.nextString()!!
    return TennisSetStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TennisSetStatus,
  ): Unit {
    // No name is written here; the enclosing adapter writes the key before calling.
    writer.value(value.rawValue)
  }
}
