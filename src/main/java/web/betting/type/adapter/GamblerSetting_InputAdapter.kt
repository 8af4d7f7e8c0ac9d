/*
 * Writes a GamblerSetting input as the string pairs key and value, in that order, through
 * StringAdapter.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.GamblerSetting

public object GamblerSetting_InputAdapter : Adapter<GamblerSetting> {
  /**
   * GamblerSetting only travels to the server, so reading one always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GamblerSetting = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamblerSetting,
  ): Unit {
    // Only name/value pairs are written, with no beginObject or endObject; the caller must open
    // and close the enclosing JSON object.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
