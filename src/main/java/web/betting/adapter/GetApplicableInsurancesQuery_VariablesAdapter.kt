/*
 * Writes the variables of GetApplicableInsurancesQuery in order: betStake as a string, betType
 * through BetType_ResponseAdapter, and selections as an array of input objects. Reading variables
 * back always throws. The caller must already have opened the enclosing JSON object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.GetApplicableInsurancesQuery
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.Selection_InputAdapter

public object GetApplicableInsurancesQuery_VariablesAdapter : Adapter<GetApplicableInsurancesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetApplicableInsurancesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetApplicableInsurancesQuery,
  ): Unit {
    writer.name("betStake")
    // The stake is a String, so it is sent as a JSON string and not as a number, unlike the Double
    // amount in CalculateCashOutQuery.
    StringAdapter.toJson(writer, customScalarAdapters, value.betStake)
    writer.name("betType")
    BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.betType)
    writer.name("selections")
    // obj() writes each selection as an object, and list() gathers them into one array in list
    // order.
    Selection_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selections)
  }
}
