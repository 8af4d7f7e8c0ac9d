/*
 * Writes GetGameDemoURLQuery's single required input variable as a nested object built by
 * GameDemoURLInput_InputAdapter. Decoding is not supported.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.GetGameDemoURLQuery
import web.auth.type.adapter.GameDemoURLInput_InputAdapter

public object GetGameDemoURLQuery_VariablesAdapter : Adapter<GetGameDemoURLQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetGameDemoURLQuery {
    // Always throws, because query variables are only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGameDemoURLQuery,
  ) {
    // obj() places the input's fields inside their own braces, giving {"input": {...}}.
    writer.name("input")
    GameDemoURLInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
