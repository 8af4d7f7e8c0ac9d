/*
 * Writes a TrackersInput whose one optional member, trackers, is a nullable list of
 * TrackerInterfaceInput objects; it is the nested object that the sign-in and sign-up adapters
 * emit.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.type.TrackersInput

object TrackersInput_InputAdapter : Adapter<TrackersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackersInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackersInput,
  ) {
    if (value.trackers is Optional.Present) {
      writer.name("trackers")
      // The wrappers apply from the outside in: optional() unwraps Present, nullable() writes null
      // or passes the value on, list() writes an array, and obj() opens and closes an object for
      // each entry. An empty list becomes an empty array.
      TrackerInterfaceInput_InputAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.trackers)
    }
  }
}
