/*
 * Writes a MobileCreateFirebaseTokenInput as GraphQL input JSON and refuses to read one. The three
 * required strings are written on every call in a fixed order. After them come refCode and
 * appName, each only when its Optional is Present.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.MobileCreateFirebaseTokenInput

public object MobileCreateFirebaseTokenInput_InputAdapter : Adapter<MobileCreateFirebaseTokenInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileCreateFirebaseTokenInput {
    // Input objects are only sent to the server, so this direction throws an
    // IllegalStateException.
    error("Input type used in output position")
  }

  // Optional fields are written only when present
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileCreateFirebaseTokenInput,
  ) {
    writer.name("registrationToken")
    // StringAdapter takes a non-null String, so these three keys always carry a string value and
    // never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("userAgent")
    StringAdapter.toJson(writer, customScalarAdapters, value.userAgent)
    // An Absent refCode produces no key at all, while Present(null) still writes "refCode": null.
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.refCode)
    }
    if (value.appName is Optional.Present) {
      writer.name("appName")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.appName)
    }
  }
}
