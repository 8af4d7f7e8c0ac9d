/*
 * Serializes ConfirmEmailMutation's email and confirmCode variables as two required string fields.
 * It supports only the writing direction.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ConfirmEmailMutation

public object ConfirmEmailMutation_VariablesAdapter : Adapter<ConfirmEmailMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmEmailMutation {
    // Variables only travel outward in a request, so any attempt to decode them fails immediately
    // instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmEmailMutation,
  ) {
    // Writes into an object the caller has already opened. Each name call must come right before
    // its value, because the writer pairs them in that order.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("confirmCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.confirmCode)
  }
}
