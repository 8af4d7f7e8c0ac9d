/*
 * Turns a SocialLoginInput into GraphQL request JSON and cannot read one back. toJson always
 * writes the three string fields. It writes the two Optional fields only when they are Present,
 * and writes just the name/value pairs, leaving the surrounding braces to the caller.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.type.SocialLoginInput

object SocialLoginInput_InputAdapter : Adapter<SocialLoginInput> {
  @Suppress("UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginInput {
    // Input objects only ever go out in requests, so any attempt to parse one is treated as misuse
    // and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SocialLoginInput,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.name("redeemCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.redeemCode)
    // Absent leaves the key out entirely, while Present(null) writes "originalLocale": null
    // through the nullable string adapter.
    if (value.originalLocale is Optional.Present) {
      writer.name("originalLocale")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.originalLocale)
    }
    if (value.trackers is Optional.Present) {
      writer.name("trackers")
      // The wrappers apply from the outside in: optional unwraps Present, nullable writes null for
      // a null value, and obj wraps the nested adapter's pairs in braces.
      TrackersInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.trackers)
    }
  }
}
