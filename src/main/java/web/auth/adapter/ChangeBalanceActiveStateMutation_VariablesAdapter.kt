/*
 * Serializes the four variables of ChangeBalanceActiveStateMutation (two integer IDs, a balance
 * type enum and a Boolean state) into the variables JSON object; fromJson always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ChangeBalanceActiveStateMutation
import web.auth.type.adapter.BalanceType_ResponseAdapter

public object ChangeBalanceActiveStateMutation_VariablesAdapter : Adapter<ChangeBalanceActiveStateMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeBalanceActiveStateMutation {
    // Variables are output-only, so parsing them is refused.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeBalanceActiveStateMutation,
  ) {
    // Each field is written name first, then value, in this fixed order; each key must match its
    // variable name in the operation document.
    writer.name("balanceGroupID")
    IntAdapter.toJson(writer, customScalarAdapters, value.balanceGroupID)
    writer.name("balanceID")
    IntAdapter.toJson(writer, customScalarAdapters, value.balanceID)
    writer.name("balanceTypeID")
    // The balance type enum is encoded with its response adapter.
    BalanceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.balanceTypeID)
    writer.name("state")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
