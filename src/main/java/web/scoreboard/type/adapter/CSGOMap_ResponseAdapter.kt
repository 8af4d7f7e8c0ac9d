/*
 * Converts CSGOMap to and from a JSON string: input goes through safeValueOf, and output is the
 * rawValue.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.CSGOMap

public object CSGOMap_ResponseAdapter : Adapter<CSGOMap> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CSGOMap {
    // A JSON null fails at the !! with NullPointerException rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return CSGOMap.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CSGOMap,
  ): Unit {
    writer.value(value.rawValue)
  }
}
