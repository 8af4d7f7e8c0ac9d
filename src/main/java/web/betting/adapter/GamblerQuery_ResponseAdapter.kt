/*
 * Parses and writes the response of the gambler query, whose single field may be null. Data reads
 * that field through the Gambler adapter, wrapped in obj(true) and nullable(). Gambler reads
 * __typename, rewinds the buffered object and lets the Gambler fragment adapter read the rest of
 * the fields from it.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import web.betting.GamblerQuery
import web.betting.fragment.GamblerImpl_ResponseAdapter

public object GamblerQuery_ResponseAdapter {
  public object Data: Adapter<GamblerQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "gambler"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamblerQuery.Data {
      var _gambler: GamblerQuery.Gambler? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null gambler instead of calling Gambler.fromJson,
          // so Data may hold no gambler; obj(true) buffers the object for the later rewind.
          0 -> _gambler = Gambler.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GamblerQuery.Data(
        gambler = _gambler
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GamblerQuery.Data,
    ) {
      writer.name("gambler")
      // A null gambler is written as JSON null.
      Gambler.obj(true).nullable().toJson(writer, customScalarAdapters, value.gambler)
    }
  }

  public object Gambler: Adapter<GamblerQuery.Gambler> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamblerQuery.Gambler {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read again from the start of the object
      reader.rewind()
      val gambler = GamblerImpl_ResponseAdapter.Gambler.fromJson(reader, customScalarAdapters)
      // __typename is required here; if the object lacks it, the !! throws NullPointerException.
      return GamblerQuery.Gambler(
        __typename = __typename!!,
        gambler = gambler
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GamblerQuery.Gambler,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      GamblerImpl_ResponseAdapter.Gambler.toJson(writer, customScalarAdapters, value.gambler)
    }
  }
}
