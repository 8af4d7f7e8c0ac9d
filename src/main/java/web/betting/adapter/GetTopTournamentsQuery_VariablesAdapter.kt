/*
 * Writes the two variables of GetTopTournamentsQuery into the request's variables object: zoneId
 * as a string and count as an integer. Neither is wrapped in Optional, so both keys are always
 * written.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.GetTopTournamentsQuery

public object GetTopTournamentsQuery_VariablesAdapter : Adapter<GetTopTournamentsQuery> {
  /**
   * Variables only travel to the server, so reading them back is refused by throwing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTopTournamentsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTopTournamentsQuery,
  ): Unit {
    writer.name("zoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
