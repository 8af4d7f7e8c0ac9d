/*
 * Writes the variables of CalculateCashOutQuery: the bet id as a string, the amount as a number,
 * and the cash-out selections as an array of objects. Only the toJson direction works, since
 * decoding variables always throws IllegalStateException. The caller must already have opened the
 * surrounding JSON object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.CalculateCashOutQuery
import web.betting.type.adapter.PlaceCashOutSelection_InputAdapter

public object CalculateCashOutQuery_VariablesAdapter : Adapter<CalculateCashOutQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalculateCashOutQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalculateCashOutQuery,
  ): Unit {
    writer.name("betId")
    StringAdapter.toJson(writer, customScalarAdapters, value.betId)
    writer.name("amount")
    // amount is a Kotlin Double and is written through DoubleAdapter as a JSON number.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("selections")
    // Each PlaceCashOutSelection is written as an object through
    // PlaceCashOutSelection_InputAdapter, and list() collects them in one array.
    PlaceCashOutSelection_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selections)
  }
}
