/*
 * Converts the Odd fragment between JSON and its data class field by field, with no nested
 * fragment and no rewind. fromJson fills nullable locals from whichever known keys appear and then
 * requires all six. toJson writes the same six keys in list order.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import web.betting.type.OddStatus
import web.betting.type.adapter.OddStatus_ResponseAdapter

public object OddImpl_ResponseAdapter {
  /**
   * @return [web.betting.fragment.Odd]
   */
  public object Odd : Adapter<web.betting.fragment.Odd> {
    /**
     * Each name's index here must equal its branch in fromJson; for example, competitorIds is 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "value",
      "isActive",
      "status",
      "competitorIds",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Odd {
      var id: String? = null
      var name: String? = null
      var __value: String? = null
      var isActive: Boolean? = null
      var status: OddStatus? = null
      var competitorIds: List<String>? = null
      while (true) {
        // Keys may come in any order, and a repeated key overwrites the earlier value. The loop
        // ends at the first index outside 0 to 5.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = OddStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list, which passes the !! check below; only a
          // missing key fails there.
          5 -> competitorIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If any of the six keys is missing, its !! throws a NullPointerException, so partial
      // objects are rejected.
      return web.betting.fragment.Odd(
        id = id!!,
        name = name!!,
        value = __value!!,
        isActive = isActive!!,
        status = status!!,
        competitorIds = competitorIds!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Odd,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("status")
      OddStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("competitorIds")
      // competitorIds is written as a JSON array, and an empty list still writes the key.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.competitorIds)
    }
  }
}
