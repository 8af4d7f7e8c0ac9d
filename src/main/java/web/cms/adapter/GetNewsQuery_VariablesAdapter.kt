/*
 * Writes GetNewsQuery's only variable, an optional "type" object. When it is Absent, this adapter
 * writes nothing at all; reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.GetNewsQuery
import web.cms.type.adapter.SearchNewsInputTypeInput_InputAdapter

internal object GetNewsQuery_VariablesAdapter : Adapter<GetNewsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsQuery {
    // Every call throws, since variables are only written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNewsQuery,
  ) {
    // Absent skips both the key and the value, so no dangling name is left in the writer.
    if (value.type is Optional.Present) {
      writer.name("type")
      // There is no nullable() layer here, unlike the other optional object variables in this
      // package, so the present value goes straight to the object adapter.
      SearchNewsInputTypeInput_InputAdapter.obj().optional().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
