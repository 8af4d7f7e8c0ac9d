/*
 * Converts the JSON response of SportEventLiveOfTheDayQuery to and from its Kotlin data classes,
 * with one Apollo adapter for each level of the selection. Data reads the top-level
 * sportEventLiveOfTheDay field, which may be null, and hands that nested object to
 * SportEventLiveOfTheDay. SportEventLiveOfTheDay reads __typename and id, then rewinds the same
 * object so that MatchByMarketIdImpl_ResponseAdapter can read the fragment fields from it. Writing
 * follows the same path, and the fragment's fields are added to the same JSON object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.betting.SportEventLiveOfTheDayQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter

object SportEventLiveOfTheDayQuery_ResponseAdapter {
  object Data : Adapter<SportEventLiveOfTheDayQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below depend on the order
     * of its entries.
     */
    val RESPONSE_NAMES: List<String> = listOf("sportEventLiveOfTheDay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventLiveOfTheDayQuery.Data {
      var _sportEventLiveOfTheDay: SportEventLiveOfTheDayQuery.SportEventLiveOfTheDay? = null
      // selectName skips names that are not listed and returns -1 at the end of the object, which
      // ends the loop. A field that never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that its adapter can call rewind. Without
          // buffering, the second pass over the same fields could not happen.
          0 -> _sportEventLiveOfTheDay = SportEventLiveOfTheDay.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SportEventLiveOfTheDayQuery.Data(
        sportEventLiveOfTheDay = _sportEventLiveOfTheDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventLiveOfTheDayQuery.Data,
    ) {
      writer.name("sportEventLiveOfTheDay")
      SportEventLiveOfTheDay.obj(true).nullable().toJson(writer, customScalarAdapters, value.sportEventLiveOfTheDay)
    }
  }

  object SportEventLiveOfTheDay : Adapter<SportEventLiveOfTheDayQuery.SportEventLiveOfTheDay> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventLiveOfTheDayQuery.SportEventLiveOfTheDay {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field
      // again, including __typename and id, which were already consumed here.
      reader.rewind()
      val matchByMarketId = MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader, customScalarAdapters)
      // The !! operators throw a NullPointerException when __typename or id was missing from the
      // object.
      return SportEventLiveOfTheDayQuery.SportEventLiveOfTheDay(
        __typename = __typename!!,
        id = id!!,
        matchByMarketId = matchByMarketId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SportEventLiveOfTheDayQuery.SportEventLiveOfTheDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No name is written first because the fragment adapter writes its own fields into the
      // object that is already open, next to __typename and id.
      MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer, customScalarAdapters, value.matchByMarketId)
    }
  }
}
