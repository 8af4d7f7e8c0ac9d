/*
 * Writes one PlaceCashOutSelection input: oddId, marketId and sportEventId as strings, then value
 * as a JSON number through DoubleAdapter. Reading one always throws IllegalStateException, since
 * the type is only sent.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.PlaceCashOutSelection

public object PlaceCashOutSelection_InputAdapter : Adapter<PlaceCashOutSelection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaceCashOutSelection = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceCashOutSelection,
  ): Unit {
    // Only name/value pairs are written, in this fixed order, with no beginObject or endObject, so
    // the enclosing object must be opened and closed by the caller.
    writer.name("oddId")
    StringAdapter.toJson(writer, customScalarAdapters, value.oddId)
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.marketId)
    writer.name("sportEventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sportEventId)
    // value is a Double and goes out as a number, unlike the odd value strings that the selections
    // read back.
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
