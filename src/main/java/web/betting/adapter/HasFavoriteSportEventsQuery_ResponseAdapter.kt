/*
 * maps the JSON response of HasFavoriteSportEventsQuery, a single boolean under
 * hasFavoriteSportEvents, to HasFavoriteSportEventsQuery.Data and back.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.HasFavoriteSportEventsQuery

object HasFavoriteSportEventsQuery_ResponseAdapter {
    object Data : Adapter<HasFavoriteSportEventsQuery.Data> {
        val RESPONSE_NAMES = listOf("hasFavoriteSportEvents")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasFavoriteSportEventsQuery.Data {
          var hasFavoriteSportEvents: Boolean? = null
          // selectName skips other keys, and its -1 at the end of the object reaches else and ends
          // the loop; if the key repeats, the last value wins
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> hasFavoriteSportEvents = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // a missing key leaves the local null, so !! throws NullPointerException
          return HasFavoriteSportEventsQuery.Data(
            hasFavoriteSportEvents = hasFavoriteSportEvents!!
          )
        }
        
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: HasFavoriteSportEventsQuery.Data,
        ) {
          writer.name("hasFavoriteSportEvents")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFavoriteSportEvents)
        }
      }
  }
