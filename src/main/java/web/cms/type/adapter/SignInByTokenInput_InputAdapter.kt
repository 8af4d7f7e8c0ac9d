/*
 * Writes a SignInByTokenInput, whose only member is the optional trackers object, so the result
 * may hold no keys at all.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.type.SignInByTokenInput

object SignInByTokenInput_InputAdapter : Adapter<SignInByTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInByTokenInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInByTokenInput,
  ) {
    // An Absent trackers leaves the key out. Present(null) writes an explicit null through
    // nullable(), and a Present value is written as a nested object by obj(), which opens and
    // closes it around TrackersInput_InputAdapter.
    if (value.trackers is Optional.Present) {
      writer.name("trackers")
      TrackersInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.trackers)
    }
  }
}
