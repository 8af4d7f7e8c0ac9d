/*
 * Writes a CreateFirebaseTokenInput as deviceID, registrationToken and userAgent, which are always
 * present, plus appName only when the caller set it; decoding throws because the type is
 * input-only.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.CreateFirebaseTokenInput

public object CreateFirebaseTokenInput_InputAdapter : Adapter<CreateFirebaseTokenInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFirebaseTokenInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateFirebaseTokenInput,
  ) {
    writer.name("deviceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceID)
    writer.name("registrationToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    writer.name("userAgent")
    StringAdapter.toJson(writer, customScalarAdapters, value.userAgent)
    // Absent leaves the appName key out entirely, while Present(null) writes appName: null, so the
    // two cases produce different JSON.
    if (value.appName is Optional.Present) {
      writer.name("appName")
      // The optional wrapper unpacks the Present value before NullableStringAdapter writes it.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.appName)
    }
  }
}
