/*
 * Converts MarketBase objects and their nested specifier pairs between JSON and Kotlin values.
 * MarketBase.fromJson matches each incoming field name against its name list and hands the value
 * to the matching scalar, enum or list adapter. It builds the data class once the object's fields
 * are read, and it parses specifiers by passing each list element to Specifier. The toJson methods
 * walk the same fields in a fixed order and write only name/value pairs, so a caller must already
 * have opened the enclosing object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.type.MarketStatus
import web.betting.type.adapter.MarketStatus_ResponseAdapter

/**
 * @suppress
 */
object MarketBaseImpl_ResponseAdapter {
  /**
   * @suppress
   */
  object MarketBase : Adapter<web.betting.fragment.MarketBase> {
    /**
     * @suppress
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "status", "typeId", "priority", "tags", "specifiers")

    /**
     * @suppress
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MarketBase {
      // Each field starts as null so the loop can fill them in whatever order the JSON gives; a
      // repeated name simply overwrites the earlier value.
      var id: String? = null
      var name: String? = null
      var status: MarketStatus? = null
      var typeId: Int? = null
      var priority: Int? = null
      var tags: List<String>? = null
      var specifiers: List<web.betting.fragment.MarketBase.Specifier>? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, so the list order fixes the branch
        // numbers: "status" sits at position 2 and routes to the enum adapter. Any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = MarketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> typeId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj() wraps Specifier so each list element is read as a nested JSON object, and list()
          // collects those elements in order.
          6 -> specifiers = Specifier.obj().list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A field that never appeared stays null and its !! throws NullPointerException, so no
      // MarketBase is built from an incomplete object.
      return web.betting.fragment.MarketBase(
        id = id!!,
        name = name!!,
        status = status!!,
        typeId = typeId!!,
        priority = priority!!,
        tags = tags!!,
        specifiers = specifiers!!
      )
    }

    /**
     * @suppress
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MarketBase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      MarketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("typeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("specifiers")
      Specifier.obj().list().toJson(writer, customScalarAdapters, value.specifiers)
    }
  }

  /**
   * @suppress
   */
  object Specifier : Adapter<web.betting.fragment.MarketBase.Specifier> {
    /**
     * @suppress
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    /**
     * @suppress
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MarketBase.Specifier {
      var name: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Both name and value are required; a missing one throws at !! here.
      return web.betting.fragment.MarketBase.Specifier(
        name = name!!,
        value = value!!
      )
    }

    /**
     * @suppress
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MarketBase.Specifier) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
