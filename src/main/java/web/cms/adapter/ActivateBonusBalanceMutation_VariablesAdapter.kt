/*
 * Writes ActivateBonusBalanceMutation's input variable by passing value.input to
 * ActivateBonusBalanceInput_InputAdapter wrapped with obj(), so it appears as a nested JSON
 * object. fromJson always throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ActivateBonusBalanceMutation
import web.cms.type.adapter.ActivateBonusBalanceInput_InputAdapter

internal object ActivateBonusBalanceMutation_VariablesAdapter : Adapter<ActivateBonusBalanceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBonusBalanceMutation {
    // Variables are only written by this adapter, so reading throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivateBonusBalanceMutation,
  ) {
    writer.name("input")
    // obj() makes the input adapter write the input's fields inside their own object under the
    // "input" key.
    ActivateBonusBalanceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
