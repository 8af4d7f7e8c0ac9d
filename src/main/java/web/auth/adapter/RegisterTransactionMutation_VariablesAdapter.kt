/*
 * Writes RegisterTransactionMutation's single required transactionID variable as a string field.
 * Decoding variables always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.RegisterTransactionMutation

public object RegisterTransactionMutation_VariablesAdapter : Adapter<RegisterTransactionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterTransactionMutation {
    // Throws on every call, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterTransactionMutation,
  ) {
    // Emits "transactionID":"<value>" into the object that the caller has already opened.
    writer.name("transactionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
  }
}
