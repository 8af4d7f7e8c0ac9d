/*
 * Serializes DocumentCreateMutation variables into a "file" field, whose nested object is produced
 * by DocumentCreateInputTypeInput_InputAdapter. The reverse direction throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.DocumentCreateMutation
import web.cms.type.adapter.DocumentCreateInputTypeInput_InputAdapter

internal object DocumentCreateMutation_VariablesAdapter : Adapter<DocumentCreateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentCreateMutation {
    // Always throws; there is no read path for variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentCreateMutation,
  ) {
    writer.name("file")
    // obj() brackets the input adapter's fields with begin-object and end-object calls, so "file"
    // holds a nested object.
    DocumentCreateInputTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.file)
  }
}
