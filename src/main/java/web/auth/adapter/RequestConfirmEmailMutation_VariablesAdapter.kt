/*
 * Writes RequestConfirmEmailMutation's email and callbackUrl variables as two required strings, in
 * that order. Decoding is rejected with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.RequestConfirmEmailMutation

public object RequestConfirmEmailMutation_VariablesAdapter : Adapter<RequestConfirmEmailMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestConfirmEmailMutation {
    // Always throws, because these variables flow only from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestConfirmEmailMutation,
  ) {
    // Both fields are written unconditionally, so each must be a non-null string.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("callbackUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.callbackUrl)
  }
}
