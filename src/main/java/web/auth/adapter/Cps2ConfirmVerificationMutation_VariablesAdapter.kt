/*
 * Writes Cps2ConfirmVerificationMutation's phone and code variables as two required strings. They
 * go into an object the caller opens and closes, and decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.Cps2ConfirmVerificationMutation

public object Cps2ConfirmVerificationMutation_VariablesAdapter : Adapter<Cps2ConfirmVerificationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Cps2ConfirmVerificationMutation {
    // Reading variables is unsupported, and this path throws on every call.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Cps2ConfirmVerificationMutation,
  ) {
    // Both fields are written unconditionally, so phone and code must each hold a non-null string.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
