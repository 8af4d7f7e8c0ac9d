/*
 * Serializes a ProfileIdentificationInput as five required fields. Four of them go through
 * StringAdapter, while the issue field goes through AnyAdapter. The adapter writes only the
 * name/value pairs, and the enclosing object comes from its caller.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileIdentificationInput

object ProfileIdentificationInput_InputAdapter : Adapter<ProfileIdentificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileIdentificationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileIdentificationInput,
  ) {
    writer.name("passportIssuedBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.passportIssuedBy)
    writer.name("passportNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.passportNumber)
    writer.name("passportIssuedOn")
    // passportIssuedOn is written by AnyAdapter according to the value's runtime type, so its JSON
    // form depends on what the caller stored.
    AnyAdapter.toJson(writer, customScalarAdapters, value.passportIssuedOn)
    writer.name("passportSeries")
    // Series and number are written as separate strings. Nothing here joins or checks them.
    StringAdapter.toJson(writer, customScalarAdapters, value.passportSeries)
    writer.name("passportCountryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.passportCountryId)
  }
}
