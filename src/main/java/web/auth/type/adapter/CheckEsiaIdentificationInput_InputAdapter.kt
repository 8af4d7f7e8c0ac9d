/*
 * Sends a CheckEsiaIdentificationInput as one code pair written with StringAdapter; fromJson
 * throws because this type never appears in a response.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.CheckEsiaIdentificationInput

public object CheckEsiaIdentificationInput_InputAdapter : Adapter<CheckEsiaIdentificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckEsiaIdentificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckEsiaIdentificationInput,
  ) {
    // Emits a name/value pair only; the surrounding object is begun and ended by the caller, not
    // here.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
