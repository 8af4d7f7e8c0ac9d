/*
 * Writes the four required variables of SuggestingBetsQuery in order. maxStatke and minStake go
 * out as strings, algoritm through StakeSuggesterAlgorithm_ResponseAdapter, and suggestsCountLimit
 * as an integer. Every key is always written.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.SuggestingBetsQuery
import web.betting.type.adapter.StakeSuggesterAlgorithm_ResponseAdapter

public object SuggestingBetsQuery_VariablesAdapter : Adapter<SuggestingBetsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SuggestingBetsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SuggestingBetsQuery,
  ): Unit {
    // The key strings are sent verbatim and must equal the variable names the operation declares.
    // Renaming one here alone would leave the server without that variable.
    writer.name("maxStatke")
    StringAdapter.toJson(writer, customScalarAdapters, value.maxStatke)
    writer.name("minStake")
    StringAdapter.toJson(writer, customScalarAdapters, value.minStake)
    writer.name("algoritm")
    StakeSuggesterAlgorithm_ResponseAdapter.toJson(writer, customScalarAdapters, value.algoritm)
    writer.name("suggestsCountLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.suggestsCountLimit)
  }
}
