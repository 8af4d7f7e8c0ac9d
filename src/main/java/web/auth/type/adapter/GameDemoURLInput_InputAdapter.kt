/*
 * Serializes a GameDemoURLInput into GraphQL variable JSON, and refuses to read one back. toJson
 * writes name/value pairs into an object the caller has already opened. gameID is always written.
 * locale, license and extraData are written only when they hold Optional.Present, so an Absent
 * field leaves its key out while Present(null) writes an explicit null.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.auth.type.GameDemoURLInput

object GameDemoURLInput_InputAdapter : Adapter<GameDemoURLInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDemoURLInput {
    // Any call fails, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameDemoURLInput
  ) {
    writer.name("gameID")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameID)
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.license is Optional.Present) {
      writer.name("license")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.license)
    }
    if (value.extraData is Optional.Present) {
      writer.name("extraData")
      // extraData is a list of objects, each written by GameURLExtraDataElement_InputAdapter
      // wrapped by obj(), and the whole list may itself be null.
      GameURLExtraDataElement_InputAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.extraData)
    }
  }
}
