/*
 * Writes the two required variables of GetFeatureTournamentCountQuery, zoneId as a string and
 * dateRang as a nested object. fromJson always throws, because variables are only serialized.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.GetFeatureTournamentCountQuery
import web.betting.type.adapter.DateRange_InputAdapter

public object GetFeatureTournamentCountQuery_VariablesAdapter : Adapter<GetFeatureTournamentCountQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFeatureTournamentCountQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFeatureTournamentCountQuery,
  ): Unit {
    writer.name("zoneId")
    // zoneId is always written first, unchanged.
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    writer.name("dateRang")
    // The key is spelled dateRang to match the variable declared in the query document. obj()
    // writes the DateRange fields inside their own braces.
    DateRange_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dateRang)
  }
}
