/*
 * Converts TeamHomeAway between enum and JSON string, passing read strings to safeValueOf and
 * writing rawValue.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.TeamHomeAway

public object TeamHomeAway_ResponseAdapter : Adapter<TeamHomeAway> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamHomeAway {
    // A null token fails at the !!, so this adapter handles non-null positions only.
    val rawValue = reader.nextString()!!
    return TeamHomeAway.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamHomeAway,
  ): Unit {
    writer.value(value.rawValue)
  }
}
