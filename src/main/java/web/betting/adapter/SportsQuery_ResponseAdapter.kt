/*
 * Converts the SportsQuery response between JSON and Kotlin objects. Data reads the required
 * sports array and passes each element to Sport, which reads the required id and name strings.
 * Here obj() is used without buffering because Sport never rewinds the reader.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.SportsQuery

object SportsQuery_ResponseAdapter {
  object Data : Adapter<SportsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsQuery.Data {
      var _sports: List<SportsQuery.Sport>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() decodes each array element through Sport and keeps the array's order.
          0 -> _sports = Sport.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes sports mandatory, so a response without it throws a NullPointerException. An
      // empty array is accepted.
      return SportsQuery.Data(
        sports = _sports!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportsQuery.Data,
    ) {
      writer.name("sports")
      Sport.obj().list().toJson(writer, customScalarAdapters, value.sports)
    }
  }

  object Sport : Adapter<SportsQuery.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsQuery.Sport {
      var id: String? = null
      var name: String? = null
      while (true) {
        // Keys may arrive in any order. For example, {"name":"X","id":"1"} sets name at index 1,
        // then id at index 0, and the loop stops at -1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name must have been read, otherwise !! throws.
      return SportsQuery.Sport(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportsQuery.Sport,
    ) {
      // Fields are written in the order id then name, and both are required strings.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
