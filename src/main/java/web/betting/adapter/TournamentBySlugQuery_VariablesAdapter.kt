/*
 * Serializes the only variable of TournamentBySlugQuery, slug, as a required string. fromJson is
 * unsupported because variables are written and never parsed.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.TournamentBySlugQuery

public object TournamentBySlugQuery_VariablesAdapter : Adapter<TournamentBySlugQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TournamentBySlugQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentBySlugQuery,
  ): Unit {
    // Only the name/value pair is emitted here; the caller opens and closes the JSON object around
    // it.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
