/*
 * Serializes ConfirmPhoneSMSVerificationInput into the phone and confirmationCode pairs, both
 * required strings; reading it from JSON throws IllegalStateException, since input types are
 * write-only here.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.ConfirmPhoneSMSVerificationInput

public object ConfirmPhoneSMSVerificationInput_InputAdapter : Adapter<ConfirmPhoneSMSVerificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmPhoneSMSVerificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmPhoneSMSVerificationInput,
  ) {
    // Each writer.name is followed immediately by its value, and neither key is optional, so both
    // are always written.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("confirmationCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.confirmationCode)
  }
}
