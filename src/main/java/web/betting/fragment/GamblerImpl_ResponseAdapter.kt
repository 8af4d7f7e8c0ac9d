/*
 * Converts the Gambler fragment between JSON and its data class. Gambler's adapter reads id and an
 * optional settings array, handing each array element to the Setting adapter. Writing emits the
 * same fields in the same order. Required fields are checked only after the read loop, through
 * `!!`, so a missing id, name or value throws while a missing settings stays null.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GamblerImpl_ResponseAdapter {
  object Gambler : Adapter<web.betting.fragment.Gambler> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "settings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Gambler {
      var id: String? = null
      var settings: List<web.betting.fragment.Gambler.Setting>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads a JSON null as a null list and otherwise yields one Setting per array
          // element; for example [{"name":"a","value":"b"}] gives listOf(Setting("a", "b")).
          1 -> settings = Setting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.Gambler(
          id = id!!,
          settings = settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Gambler
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("settings")
      // A null settings is written as JSON null rather than left out, because its name has already
      // been written.
      Setting.obj().list().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Setting : Adapter<web.betting.fragment.Gambler.Setting> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Gambler.Setting {
      var name: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.Gambler.Setting(
          name = name!!,
          value = value!!
      )
    }

    /**
     * Only the two fields are written here; the obj() wrapper in Gambler's adapter opens and
     * closes each element's object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Gambler.Setting
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
