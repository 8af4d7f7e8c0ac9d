/*
 * Serializes LoginByTokenMutation variables: a required "token" string, always first, then an
 * optional, nullable "input" object. Reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.LoginByTokenMutation
import web.cms.type.adapter.SignInByTokenInput_InputAdapter

internal object LoginByTokenMutation_VariablesAdapter : Adapter<LoginByTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginByTokenMutation {
    // Throws on every call, since variables only flow outward.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginByTokenMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // input is added only when Present; Present(null) writes "input":null, and Absent leaves just
    // the token.
    if (value.input is Optional.Present) {
      writer.name("input")
      // obj() nests the sign-in input's fields inside their own object.
      SignInByTokenInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
