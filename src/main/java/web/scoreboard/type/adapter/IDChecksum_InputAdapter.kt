/*
 * Writes one IDChecksum as a required id string and an optional, nullable checksum string. The
 * subscription variables adapter writes a list of these, each inside its own object.
 */
package web.scoreboard.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.scoreboard.type.IDChecksum

public object IDChecksum_InputAdapter : Adapter<IDChecksum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IDChecksum = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IDChecksum,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent checksum omits the key, so the object holds only id. Present(null) writes
    // checksum: null, and Present of a string writes that string.
    if (value.checksum is Optional.Present) {
      writer.name("checksum")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.checksum)
    }
  }
}
