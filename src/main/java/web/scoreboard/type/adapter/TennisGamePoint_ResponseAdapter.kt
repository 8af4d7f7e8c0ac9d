/*
 * Reads a TennisGamePoint from its JSON string form through safeValueOf and writes it back as
 * rawValue.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.TennisGamePoint

public object TennisGamePoint_ResponseAdapter : Adapter<TennisGamePoint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TennisGamePoint {
    // The !! makes a JSON null throw NullPointerException here, so null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return TennisGamePoint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TennisGamePoint,
  ): Unit {
    writer.value(value.rawValue)
  }
}
