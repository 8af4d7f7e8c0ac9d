/*
 * Writes CreateCredentialsMutation's credentials and password variables, both required strings, in
 * a fixed order. Any attempt to decode them throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CreateCredentialsMutation

public object CreateCredentialsMutation_VariablesAdapter : Adapter<CreateCredentialsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCredentialsMutation {
    // Throws on every call, because variables are only ever serialized.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCredentialsMutation,
  ) {
    // Both fields are written unconditionally, so each must be a non-null string. There is no
    // omitted or null case for either.
    writer.name("credentials")
    StringAdapter.toJson(writer, customScalarAdapters, value.credentials)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
