/*
 * Writes a StartEmailVerificationInput: email always, as a string, and callbackUrl only when it
 * was explicitly set.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.type.StartEmailVerificationInput

object StartEmailVerificationInput_InputAdapter : Adapter<StartEmailVerificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartEmailVerificationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartEmailVerificationInput,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // callbackUrl has three distinct cases. Absent omits the key, Present(null) sends null through
    // NullableStringAdapter, and Present of a string sends that string. The name is written inside
    // the check so that no dangling key appears when the value is absent.
    if (value.callbackUrl is Optional.Present) {
      writer.name("callbackUrl")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.callbackUrl)
    }
  }
}
