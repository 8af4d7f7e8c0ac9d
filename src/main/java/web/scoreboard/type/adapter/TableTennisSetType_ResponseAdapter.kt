/*
 * Maps TableTennisSetType to and from a bare JSON string: safeValueOf when reading, rawValue when
 * writing.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.scoreboard.type.TableTennisSetType

public object TableTennisSetType_ResponseAdapter : Adapter<TableTennisSetType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableTennisSetType {
    // nextString() has to yield a string; a JSON null makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return TableTennisSetType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TableTennisSetType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
