/*
 * Writes a DocumentCreateInputTypeInput: a required file upload, a required type string and an
 * optional description. As an input type, it cannot be parsed.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.type.DocumentCreateInputTypeInput

object DocumentCreateInputTypeInput_InputAdapter : Adapter<DocumentCreateInputTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DocumentCreateInputTypeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentCreateInputTypeInput,
  ) {
    writer.name("file")
    // UploadAdapter hands the Upload object itself to the writer rather than a string, so how the
    // file travels with the request depends on the JsonWriter that receives it.
    UploadAdapter.toJson(writer, customScalarAdapters, value.file)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    // There are three cases. Absent omits the key. Present(null) writes "description":null through
    // NullableStringAdapter. Present("x") writes "description":"x".
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
