/*
 * Serializes the single optional ids variable of SportsQuery. When ids is Absent, toJson writes
 * nothing at all, so the variables object stays empty.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.SportsQuery

public object SportsQuery_VariablesAdapter : Adapter<SportsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SportsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportsQuery,
  ): Unit {
    // Only Optional.Present passes this check; Absent is the only case that suppresses the key.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // Present(listOf("a", "b")) writes "ids": ["a","b"], while Present(null) writes "ids": null.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
