/*
 * Writes a ChangeLocaleInput as its single locale pair; decoding is refused because input objects
 * are only ever sent.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.ChangeLocaleInput
import web.auth.type.Locale

public object ChangeLocaleInput_InputAdapter : Adapter<ChangeLocaleInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeLocaleInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeLocaleInput,
  ) {
    writer.name("locale")
    // Locale is resolved through customScalarAdapters at call time, so how the locale value is
    // encoded depends on the adapter registered for Locale.type.
    customScalarAdapters.responseAdapterFor<Any>(Locale.type).toJson(writer, customScalarAdapters, value.locale)
  }
}
