/*
 * Writes one PlaceBetOdd input: the ratio as a JSON number through DoubleAdapter, then oddId,
 * marketId and matchId as strings. Reading one always throws IllegalStateException, since the type
 * is only sent.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.PlaceBetOdd

public object PlaceBetOdd_InputAdapter : Adapter<PlaceBetOdd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaceBetOdd = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceBetOdd,
  ): Unit {
    // The four pairs are written without opening or closing an object, so the caller must wrap
    // them. For a ratio of 1.85 and ids a, b and c, the pairs are ratio 1.85, oddId "a", marketId
    // "b" and matchId "c".
    writer.name("ratio")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
    writer.name("oddId")
    StringAdapter.toJson(writer, customScalarAdapters, value.oddId)
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.marketId)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
