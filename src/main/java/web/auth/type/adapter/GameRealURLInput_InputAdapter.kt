/*
 * Writes a GameRealURLInput as GraphQL variable JSON the same way the demo-URL adapter does, but
 * without a license key, and refuses to read one back. gameID is always emitted as a non-null
 * string, while locale and extraData are emitted only when Optional.Present. For example, locale =
 * Absent leaves the key out, and locale = Present(null) writes "locale": null.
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
import web.auth.type.GameRealURLInput

object GameRealURLInput_InputAdapter : Adapter<GameRealURLInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameRealURLInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameRealURLInput
  ) {
    writer.name("gameID")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameID)
    // Testing for Present rather than for non-null is what separates leaving the key out from
    // sending null.
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.extraData is Optional.Present) {
      writer.name("extraData")
      GameURLExtraDataElement_InputAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.extraData)
    }
  }
}
