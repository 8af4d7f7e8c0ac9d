/*
 * Maps Dota2TeamSide between its enum form and its JSON string form, reading with safeValueOf and
 * writing rawValue.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.Dota2TeamSide

public object Dota2TeamSide_ResponseAdapter : Adapter<Dota2TeamSide> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dota2TeamSide {
    val rawValue = reader.nextString()!!
    return Dota2TeamSide.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dota2TeamSide,
  ): Unit {
    // Writes a single string value with no key; the caller supplies the member name before
    // calling.
    writer.value(value.rawValue)
  }
}
