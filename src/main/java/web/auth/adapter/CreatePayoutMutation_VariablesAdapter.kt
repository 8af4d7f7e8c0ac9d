/*
 * Writes the payout mutation's variables as JSON fields: five required values in a fixed order,
 * then the req input object only when it was given. Reading is not supported, so fromJson always
 * throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.auth.CreatePayoutMutation
import web.auth.type.adapter.PaymentRequisitesFields_InputAdapter

object CreatePayoutMutation_VariablesAdapter : Adapter<CreatePayoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePayoutMutation {
    // Any attempt to read these variables from JSON ends here with an IllegalStateException
    // instead of a CreatePayoutMutation.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreatePayoutMutation
  ) {
    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("paySystem")
    StringAdapter.toJson(writer, customScalarAdapters, value.paySystem)
    writer.name("systemName")
    StringAdapter.toJson(writer, customScalarAdapters, value.systemName)
    writer.name("balanceID")
    IntAdapter.toJson(writer, customScalarAdapters, value.balanceID)
    // Optional.Absent leaves out the "req" key entirely, while Optional.Present(null) still writes
    // "req": null through nullable(); optional() unwraps the Present value before the input
    // adapter sees it.
    if (value.req is Optional.Present) {
      writer.name("req")
      PaymentRequisitesFields_InputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.req)
    }

  }
}
