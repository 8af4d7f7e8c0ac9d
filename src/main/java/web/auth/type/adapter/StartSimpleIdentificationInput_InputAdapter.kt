/*
 * Serializes a StartSimpleIdentificationInput as seven JSON string fields in a fixed order. None
 * of the fields is wrapped in Optional, and each goes through the non-null StringAdapter, so every
 * key is always written. The adapter emits names and values only and expects its caller to open
 * and close the object. Reading throws, because input types never appear in responses.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.StartSimpleIdentificationInput

public object StartSimpleIdentificationInput_InputAdapter :
    Adapter<StartSimpleIdentificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartSimpleIdentificationInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartSimpleIdentificationInput,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("patronymic")
    StringAdapter.toJson(writer, customScalarAdapters, value.patronymic)
    writer.name("birthDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
    writer.name("passportSeries")
    StringAdapter.toJson(writer, customScalarAdapters, value.passportSeries)
    writer.name("passportNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.passportNumber)
    writer.name("inn")
    StringAdapter.toJson(writer, customScalarAdapters, value.inn)
  }
}
