/*
 * Writes the variables of GetMaxStakeQuery in order: type, selections and systemSize, the same set
 * as BetRestrictionsQuery. The adapter only serializes, and fromJson always throws. The caller
 * must already have opened the enclosing JSON object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.GetMaxStakeQuery
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.Selection_InputAdapter

public object GetMaxStakeQuery_VariablesAdapter : Adapter<GetMaxStakeQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMaxStakeQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMaxStakeQuery,
  ): Unit {
    writer.name("type")
    // type is written through BetType_ResponseAdapter.
    BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("selections")
    // Each selection becomes a JSON object inside one array.
    Selection_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selections)
    writer.name("systemSize")
    // systemSize is non-optional and always written as an integer array, for example [] when the
    // list is empty.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.systemSize)
  }
}
