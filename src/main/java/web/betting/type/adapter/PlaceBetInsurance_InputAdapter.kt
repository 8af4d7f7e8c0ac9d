/*
 * Writes a PlaceBetInsurance input as the string pairs id and version, in that order, through
 * StringAdapter. Reading one always throws IllegalStateException, because the type is only sent.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.PlaceBetInsurance

public object PlaceBetInsurance_InputAdapter : Adapter<PlaceBetInsurance> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaceBetInsurance = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceBetInsurance,
  ): Unit {
    // Only name/value pairs are written; beginObject and endObject for this input are the caller's
    // job, so calling toJson alone yields incomplete JSON.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
