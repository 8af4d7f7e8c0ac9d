/*
 * Writes ConfirmPhoneSMSVerificationMutation's single data variable. The nested input object's own
 * fields are handed off to ConfirmPhoneSMSVerificationInput_InputAdapter, and decoding always
 * throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.ConfirmPhoneSMSVerificationMutation
import web.auth.type.adapter.ConfirmPhoneSMSVerificationInput_InputAdapter

public object ConfirmPhoneSMSVerificationMutation_VariablesAdapter : Adapter<ConfirmPhoneSMSVerificationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmPhoneSMSVerificationMutation {
    // Fails on every call, because this adapter exists only to write variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmPhoneSMSVerificationMutation,
  ) {
    writer.name("data")
    // obj() wraps the input adapter so its fields land inside their own braces. The result is
    // {"data": {...}}, rather than the fields spilling into the outer object.
    ConfirmPhoneSMSVerificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
  }
}
