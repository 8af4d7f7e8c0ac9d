/*
 * Reads a CSGOTeamSide from a JSON string through safeValueOf and writes it back as its rawValue.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.CSGOTeamSide

public object CSGOTeamSide_ResponseAdapter : Adapter<CSGOTeamSide> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CSGOTeamSide {
    // The !! turns a null token into a NullPointerException, so positions that can hold null rely
    // on a nullable() wrapper handling null first.
    val rawValue = reader.nextString()!!
    return CSGOTeamSide.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CSGOTeamSide,
  ): Unit {
    writer.value(value.rawValue)
  }
}
