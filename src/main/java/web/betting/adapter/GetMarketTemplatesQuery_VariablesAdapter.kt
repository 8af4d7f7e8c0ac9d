/*
 * Writes the optional marketTemplateIds variable of GetMarketTemplatesQuery as an array of
 * integers, and only when it is Optional.Present. fromJson always throws, because variables only
 * travel outward.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.GetMarketTemplatesQuery

public object GetMarketTemplatesQuery_VariablesAdapter : Adapter<GetMarketTemplatesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMarketTemplatesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMarketTemplatesQuery,
  ): Unit {
    // Optional.Absent writes nothing, so the request carries no marketTemplateIds key.
    if (value.marketTemplateIds is Optional.Present) {
      writer.name("marketTemplateIds")
      // Present(listOf(1, 2)) is written as [1,2], and Present(null) as null.
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketTemplateIds)
    }
  }
}
