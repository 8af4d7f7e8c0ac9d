/*
 * Serializes DepositLinkMutation variables as a single "deposit" object, handing that object's
 * fields to DepositLinkInput_InputAdapter. Deserialization always throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.DepositLinkMutation
import web.cms.type.adapter.DepositLinkInput_InputAdapter

internal object DepositLinkMutation_VariablesAdapter : Adapter<DepositLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositLinkMutation {
    // Any call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DepositLinkMutation,
  ) {
    writer.name("deposit")
    // obj() makes the input adapter open and close a nested object, so "deposit" holds an object
    // rather than a bare value.
    DepositLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.deposit)
  }
}
