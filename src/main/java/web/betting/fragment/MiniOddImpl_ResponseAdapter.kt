/*
 * Reads and writes the MiniOdd fragment's four fields as one flat JSON object. fromJson collects
 * the fields in whatever order the reader yields them and then builds the data class. toJson
 * writes them back in a fixed order.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.OddStatus
import web.betting.type.adapter.OddStatus_ResponseAdapter

public object MiniOddImpl_ResponseAdapter {
  /**
   * @return [web.betting.fragment.MiniOdd]
   */
  public object MiniOdd : Adapter<web.betting.fragment.MiniOdd> {
    /**
     * Position in this list is the index matched in fromJson: id is 0, value is 1, isActive is 2
     * and status is 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value",
      "isActive",
      "status",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MiniOdd {
      var id: String? = null
      var __value: String? = null
      var isActive: Boolean? = null
      var status: OddStatus? = null
      while (true) {
        // Keys may arrive in any order. For example, status then id fill indexes 3 then 0, and the
        // loop stops at the first result outside 0 to 3.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = OddStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no rewind here because no nested fragment is read, and any absent field throws at
      // its !!.
      return web.betting.fragment.MiniOdd(
        id = id!!,
        value = __value!!,
        isActive = isActive!!,
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MiniOdd,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("status")
      OddStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
