/*
 * Writes a CaptchaTokenInput as variable JSON whose only field, refCode, is optional.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.type.CaptchaTokenInput

object CaptchaTokenInput_InputAdapter : Adapter<CaptchaTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaptchaTokenInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaptchaTokenInput,
  ) {
    // Only a Present refCode is written. Optional.Absent leaves the object empty, as {}, while
    // Present("abc") gives {"refCode":"abc"}. optional() unwraps the Present before StringAdapter
    // writes the string.
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.refCode)
    }
  }
}
