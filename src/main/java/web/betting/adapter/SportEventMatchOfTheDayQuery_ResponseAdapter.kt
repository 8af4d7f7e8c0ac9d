/*
 * Converts the JSON response of SportEventMatchOfTheDayQuery to and from Kotlin objects. Data
 * handles the nullable sportEventOfTheDay field. SportEventOfTheDay reads __typename and id, then
 * rewinds so MatchByMarketIdImpl_ResponseAdapter can read the fragment's fields from the same
 * object. On output, the nested adapter writes __typename and id, and the fragment adapter then
 * fills in the rest of that object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.betting.SportEventMatchOfTheDayQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter

object SportEventMatchOfTheDayQuery_ResponseAdapter {
  object Data : Adapter<SportEventMatchOfTheDayQuery.Data> {
    /**
     * The order matters because the when below matches on the index that selectName returns.
     */
    val RESPONSE_NAMES: List<String> = listOf("sportEventOfTheDay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventMatchOfTheDayQuery.Data {
      var _sportEventOfTheDay: SportEventMatchOfTheDayQuery.SportEventOfTheDay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) wrapper is what allows the nested adapter to rewind. nullable()
          // yields null when the JSON value is null.
          0 -> _sportEventOfTheDay = SportEventOfTheDay.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SportEventMatchOfTheDayQuery.Data(
        sportEventOfTheDay = _sportEventOfTheDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventMatchOfTheDayQuery.Data,
    ) {
      writer.name("sportEventOfTheDay")
      SportEventOfTheDay.obj(true).nullable().toJson(writer, customScalarAdapters, value.sportEventOfTheDay)
    }
  }

  object SportEventOfTheDay : Adapter<SportEventMatchOfTheDayQuery.SportEventOfTheDay> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventMatchOfTheDayQuery.SportEventOfTheDay {
      var __typename: String? = null
      var id: String? = null
      // Unknown keys are skipped. For example, with {"id":"7","foo":1,"__typename":"T"} the loop
      // gets 1, then 0, then -1 at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment needs the whole object, including the keys read above, so the reader goes
      // back to its start before the fragment adapter runs.
      reader.rewind()
      val matchByMarketId = MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader, customScalarAdapters)
      // Construction fails with a NullPointerException if __typename or id never appeared.
      return SportEventMatchOfTheDayQuery.SportEventOfTheDay(
        __typename = __typename!!,
        id = id!!,
        matchByMarketId = matchByMarketId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventMatchOfTheDayQuery.SportEventOfTheDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // Adds the fragment's fields into the current object rather than under a separate key.
      MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer, customScalarAdapters, value.matchByMarketId)
    }
  }
}
