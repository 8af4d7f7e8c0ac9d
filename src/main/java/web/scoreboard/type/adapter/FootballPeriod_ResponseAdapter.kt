/*
 * Turns a JSON string into a FootballPeriod with safeValueOf and writes a FootballPeriod back as
 * its rawValue string.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.FootballPeriod

public object FootballPeriod_ResponseAdapter : Adapter<FootballPeriod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballPeriod {
    // The reader must be on a string token; a null token fails at the !!.
    val rawValue = reader.nextString()!!
    return FootballPeriod.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FootballPeriod,
  ): Unit {
    writer.value(value.rawValue)
  }
}
