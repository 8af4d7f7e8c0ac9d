/*
 * Writes one TrackerInterfaceInput entry as a code and value pair of strings.
 * TrackersInput_InputAdapter writes a list of these, each wrapped in its own object by obj().
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TrackerInterfaceInput

object TrackerInterfaceInput_InputAdapter : Adapter<TrackerInterfaceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackerInterfaceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackerInterfaceInput,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    // The JSON key is literally value, and it takes the entry's value field, not the adapter's own
    // value parameter.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
