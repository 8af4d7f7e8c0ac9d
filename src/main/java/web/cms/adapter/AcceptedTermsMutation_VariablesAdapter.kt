/*
 * Writes AcceptedTermsMutation's input variable by handing value.input to
 * AcceptTermsInput_InputAdapter wrapped with obj(), which emits it as a nested JSON object.
 * fromJson always throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.AcceptedTermsMutation
import web.cms.type.adapter.AcceptTermsInput_InputAdapter

internal object AcceptedTermsMutation_VariablesAdapter : Adapter<AcceptedTermsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedTermsMutation {
    // Variables are only written by this adapter, so reading throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptedTermsMutation,
  ) {
    writer.name("input")
    // obj() is applied so that the input's own fields land inside a nested object under the
    // "input" key.
    AcceptTermsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
