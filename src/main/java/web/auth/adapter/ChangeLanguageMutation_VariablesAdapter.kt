/*
 * Serializes the single locale variable of ChangeLanguageMutation as a nested input object and
 * refuses to read variables back.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.ChangeLanguageMutation
import web.auth.type.adapter.ChangeLocaleInput_InputAdapter

public object ChangeLanguageMutation_VariablesAdapter : Adapter<ChangeLanguageMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeLanguageMutation {
    // Always throws, since this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeLanguageMutation,
  ) {
    writer.name("locale")
    // obj() wraps the input-object adapter so that it opens and closes a nested JSON object around
    // the ChangeLocaleInput fields.
    ChangeLocaleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.locale)
  }
}
