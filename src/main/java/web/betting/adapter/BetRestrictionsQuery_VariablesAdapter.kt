/*
 * Writes the three variables of BetRestrictionsQuery in a fixed order: type, selections and
 * systemSize. The adapter is write-only, and fromJson always throws. The caller must already have
 * opened the JSON object that receives these name/value pairs.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.BetRestrictionsQuery
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.Selection_InputAdapter

public object BetRestrictionsQuery_VariablesAdapter : Adapter<BetRestrictionsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BetRestrictionsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetRestrictionsQuery,
  ): Unit {
    writer.name("type")
    // type goes through BetType_ResponseAdapter, which is used here for an input value as well.
    BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("selections")
    // Each selection is written as its own JSON object inside one array.
    Selection_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selections)
    writer.name("systemSize")
    // systemSize is a non-optional list, so it is always written. It becomes an array of integers,
    // for example [2,3], or [] when empty.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.systemSize)
  }
}
