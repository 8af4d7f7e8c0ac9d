/*
 * Writes the transactionId variable of CancelTransactionMutation as a string; reading variables
 * from JSON throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CancelTransactionMutation

public object CancelTransactionMutation_VariablesAdapter : Adapter<CancelTransactionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelTransactionMutation {
    // Decoding is unsupported for inputs, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelTransactionMutation,
  ) {
    // Spelled transactionId with a lowercase d, unlike the transactionID variable of
    // RegisterTransactionMutation; the key must match this operation's own document.
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
