/*
 * Writes ConfirmTransactionMutation's variables. currency is written only when it was supplied;
 * transactionID and smsCode are always written, in that order. Decoding is rejected with an
 * exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.ConfirmTransactionMutation

public object ConfirmTransactionMutation_VariablesAdapter : Adapter<ConfirmTransactionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmTransactionMutation {
    // Always throws, because these variables are never read back from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmTransactionMutation,
  ) {
    // When currency is Absent, neither its name nor its value is written, so the key is simply
    // missing. Present(null) goes through NullableStringAdapter and is written as "currency":null.
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.currency)
    }
    writer.name("transactionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
    writer.name("smsCode")
    // smsCode goes through IntAdapter and is written as a JSON number, for example 1234 rather
    // than "1234".
    IntAdapter.toJson(writer, customScalarAdapters, value.smsCode)
  }
}
