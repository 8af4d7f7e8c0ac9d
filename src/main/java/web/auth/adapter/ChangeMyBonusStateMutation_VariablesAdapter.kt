/*
 * Serializes the variables of ChangeMyBonusStateMutation: the balance and group IDs as integers,
 * the balance type as an enum and the new state as a Boolean. fromJson always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ChangeMyBonusStateMutation
import web.auth.type.adapter.BalanceType_ResponseAdapter

public object ChangeMyBonusStateMutation_VariablesAdapter : Adapter<ChangeMyBonusStateMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeMyBonusStateMutation {
    // Throws because variables are never parsed from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeMyBonusStateMutation,
  ) {
    // These keys end in Id, not ID as in ChangeBalanceActiveStateMutation, and must match this
    // operation's own document.
    writer.name("balanceId")
    IntAdapter.toJson(writer, customScalarAdapters, value.balanceId)
    writer.name("balanceTypeId")
    BalanceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.balanceTypeId)
    writer.name("balanceGroupId")
    IntAdapter.toJson(writer, customScalarAdapters, value.balanceGroupId)
    writer.name("state")
    // The writing order differs from the balance state adapter, but key order in a JSON object
    // carries no meaning.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
