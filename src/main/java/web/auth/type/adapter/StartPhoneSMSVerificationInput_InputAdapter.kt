/*
 * Writes a StartPhoneSMSVerificationInput as a single required phone string and refuses to read
 * one from JSON.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.StartPhoneSMSVerificationInput

public object StartPhoneSMSVerificationInput_InputAdapter : Adapter<StartPhoneSMSVerificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartPhoneSMSVerificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartPhoneSMSVerificationInput,
  ) {
    // No object is begun here, so the caller wraps this pair; the same phone key and encoding
    // appear in ConfirmPhoneSMSVerificationInput, which adds confirmationCode.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
