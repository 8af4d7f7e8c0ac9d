/*
 * Writes GetGameRealURLQuery's single required input variable as a nested object whose fields come
 * from GameRealURLInput_InputAdapter. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.GetGameRealURLQuery
import web.auth.type.adapter.GameRealURLInput_InputAdapter

public object GetGameRealURLQuery_VariablesAdapter : Adapter<GetGameRealURLQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetGameRealURLQuery {
    // Fails unconditionally, because this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGameRealURLQuery,
  ) {
    // obj() wraps the inner adapter with beginning and ending braces, so the result nests under
    // "input".
    writer.name("input")
    GameRealURLInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
