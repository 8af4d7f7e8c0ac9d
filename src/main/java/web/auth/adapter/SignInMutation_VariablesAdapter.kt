/*
 * Writes SignInMutation's variables. credentials and password are always written, and refCode is
 * added after them only when supplied. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.SignInMutation

public object SignInMutation_VariablesAdapter : Adapter<SignInMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInMutation {
    // Always throws, because this adapter only serializes variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInMutation,
  ) {
    // The two required strings are written unconditionally and must be non-null.
    writer.name("credentials")
    StringAdapter.toJson(writer, customScalarAdapters, value.credentials)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // An Absent refCode leaves the key out entirely. A Present value goes through StringAdapter
    // inside optional(), so it must be a non-null string; for example, Present("abc") writes
    // "refCode":"abc".
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.refCode)
    }
  }
}
