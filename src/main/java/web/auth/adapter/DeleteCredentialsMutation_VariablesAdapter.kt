/*
 * Writes DeleteCredentialsMutation's single required credentials variable as a string field.
 * Decoding variables is rejected with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.DeleteCredentialsMutation

public object DeleteCredentialsMutation_VariablesAdapter : Adapter<DeleteCredentialsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCredentialsMutation {
    // Always throws, because this adapter handles only outgoing variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCredentialsMutation,
  ) {
    // The field is written unconditionally, so credentials must be a non-null string.
    writer.name("credentials")
    StringAdapter.toJson(writer, customScalarAdapters, value.credentials)
  }
}
