/*
 * Writes StartPhoneVerificationMutation's single required inputData variable as a nested object
 * built by StartPhoneSMSVerificationInput_InputAdapter. Decoding is rejected with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.StartPhoneVerificationMutation
import web.auth.type.adapter.StartPhoneSMSVerificationInput_InputAdapter

public object StartPhoneVerificationMutation_VariablesAdapter : Adapter<StartPhoneVerificationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartPhoneVerificationMutation {
    // Fails every time, because variables are never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartPhoneVerificationMutation,
  ) {
    // obj() wraps the inner adapter with beginning and ending braces, so the fields nest under
    // "inputData".
    writer.name("inputData")
    StartPhoneSMSVerificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inputData)
  }
}
