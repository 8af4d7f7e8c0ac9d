/*
 * Reads IceHockeyPeriodType from a JSON string through safeValueOf and writes it as its rawValue,
 * with no key of its own.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.IceHockeyPeriodType

public object IceHockeyPeriodType_ResponseAdapter : Adapter<IceHockeyPeriodType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IceHockeyPeriodType {
    // Reading a null token throws NullPointerException at the !!, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return IceHockeyPeriodType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IceHockeyPeriodType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
