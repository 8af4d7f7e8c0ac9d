/*
 * Writes a StartEsiaIdentificationInput as its single redirectURL string; decoding throws because
 * this type is only sent, never received.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.StartEsiaIdentificationInput

public object StartEsiaIdentificationInput_InputAdapter : Adapter<StartEsiaIdentificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartEsiaIdentificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartEsiaIdentificationInput,
  ) {
    // The URL is written as an ordinary string, escaped by the JSON writer, with no URL checks in
    // this adapter.
    writer.name("redirectURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.redirectURL)
  }
}
