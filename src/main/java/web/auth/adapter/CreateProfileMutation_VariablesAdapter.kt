/*
 * Serializes the profile-creation mutation's variables into the request JSON; the adapter only
 * writes, and reading always throws. login, displayName and currencyID are always written. Each
 * Optional field is written only when it is Optional.Present, so an Absent field leaves its key
 * out entirely, while Present(null) writes the key with a JSON null.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.auth.CreateProfileMutation
import web.auth.type.adapter.SourceID_ResponseAdapter

object CreateProfileMutation_VariablesAdapter : Adapter<CreateProfileMutation> {
  /**
   * Variables are only sent, never parsed, so any attempt to read them fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Emits name/value pairs only; the caller must have opened the JSON object around them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation) {
    writer.name("login")
    StringAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("currencyID")
    IntAdapter.toJson(writer, customScalarAdapters, value.currencyID)
    // For example, email = Optional.Absent writes nothing, Optional.Present("a@b") writes
    // "email":"a@b", and Optional.Present(null) writes "email":null.
    if (value.email is Optional.Present) {
      writer.name("email")
      // optional() unwraps the Present value before the nullable string adapter writes it.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.phoneConfirmed is Optional.Present) {
      writer.name("phoneConfirmed")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.phoneConfirmed)
    }
    if (value.emailConfirmed is Optional.Present) {
      writer.name("emailConfirmed")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.emailConfirmed)
    }
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.refCode)
    }
    // nullable() lets a Present(null) source be written as JSON null instead of passing null to
    // SourceID_ResponseAdapter.
    if (value.source is Optional.Present) {
      writer.name("source")
      SourceID_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.licence is Optional.Present) {
      writer.name("licence")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.licence)
    }
  }
}
