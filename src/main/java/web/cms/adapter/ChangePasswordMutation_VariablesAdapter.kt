/*
 * Writes ChangePasswordMutation's input variable by passing value.input to
 * ChangePasswordInput_InputAdapter wrapped with obj(), which emits it as a nested JSON object.
 * fromJson always throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ChangePasswordMutation
import web.cms.type.adapter.ChangePasswordInput_InputAdapter

internal object ChangePasswordMutation_VariablesAdapter : Adapter<ChangePasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation {
    // Variables are only written by this adapter, so reading throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter, so the input's fields appear inside their own object under
    // the "input" key.
    ChangePasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
