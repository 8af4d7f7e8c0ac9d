/*
 * Writes CreatePayoutWebViewMutation's optional req variable as a nested object built by
 * PaymentNewTransactionFields_InputAdapter. This is the same field shape the deposit mutation
 * uses. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.auth.CreatePayoutWebViewMutation
import web.auth.type.adapter.PaymentNewTransactionFields_InputAdapter

public object CreatePayoutWebViewMutation_VariablesAdapter : Adapter<CreatePayoutWebViewMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePayoutWebViewMutation {
    // Every call throws, because variables are never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePayoutWebViewMutation,
  ) {
    // The Present check gates both the name and the value. With req Absent the output is {} and no
    // req key reaches the server; with req Present the output is {"req": {...}}.
    if (value.req is Optional.Present) {
      writer.name("req")
      PaymentNewTransactionFields_InputAdapter.obj().optional().toJson(writer, customScalarAdapters, value.req)
    }
  }
}
