/*
 * Writes SignUpMutation's variables: required credentials and password strings, followed by
 * refCode only when one was supplied. Decoding is rejected with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.SignUpMutation

public object SignUpMutation_VariablesAdapter : Adapter<SignUpMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpMutation {
    // Throws on every call, because variables travel only outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpMutation,
  ) {
    // credentials and password are always emitted, so both must hold non-null strings.
    writer.name("credentials")
    StringAdapter.toJson(writer, customScalarAdapters, value.credentials)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // refCode is written only when Present, and then only as a non-null string. If it is Absent,
    // the output is just {"credentials":...,"password":...}.
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.refCode)
    }
  }
}
