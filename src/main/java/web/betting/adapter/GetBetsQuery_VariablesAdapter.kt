/*
 * Writes the variables of GetBetsQuery, a single required input object. Decoding always throws,
 * because variables are only sent.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.GetBetsQuery
import web.betting.type.adapter.BetsInput_InputAdapter

public object GetBetsQuery_VariablesAdapter : Adapter<GetBetsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBetsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBetsQuery,
  ): Unit {
    writer.name("input")
    // The whole BetsInput is written as one nested JSON object under "input". obj() supplies the
    // braces around the fields written by BetsInput_InputAdapter.
    BetsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
