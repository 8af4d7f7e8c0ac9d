/*
 * Writes a SignInInput: login and password always, as strings, then trackers only when it was set,
 * so the object has two or three keys.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.type.SignInInput

object SignInInput_InputAdapter : Adapter<SignInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInInput,
  ) {
    writer.name("login")
    StringAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // The check keeps an unset trackers out of the request entirely, which is different from
    // sending null. optional() then unwraps the Present value, and nullable() writes null when it
    // holds none.
    if (value.trackers is Optional.Present) {
      writer.name("trackers")
      TrackersInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.trackers)
    }
  }
}
