/*
 * Reads and writes the response Data of GetFavoriteSportEventsIdsQuery, which holds one nullable
 * list of string ids. The query's adapter() wraps Data in obj(), so the surrounding object braces
 * are handled outside fromJson and toJson.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import web.betting.GetFavoriteSportEventsIdsQuery

object GetFavoriteSportEventsIdsQuery_ResponseAdapter {
  object Data : Adapter<GetFavoriteSportEventsIdsQuery.Data> {
    /**
     * The position in this list is the index returned by selectName, so index 0 stands for
     * favoriteSportEventsIds.
     */
    val RESPONSE_NAMES: List<String> = listOf("favoriteSportEventsIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFavoriteSportEventsIdsQuery.Data {
      // Starts as null, so a response that lacks the field, or has it as null, yields
      // Data(favoriteSportEventsIds = null).
      var _favoriteSportEventsIds: List<String>? = null

      // Reads until selectName returns something other than 0. A repeated field overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _favoriteSportEventsIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFavoriteSportEventsIdsQuery.Data(
        favoriteSportEventsIds = _favoriteSportEventsIds
      )
    }

    /**
     * Writes the Data back in the same shape it was read. A null list is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFavoriteSportEventsIdsQuery.Data,
    ) {
      writer.name("favoriteSportEventsIds")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.favoriteSportEventsIds)
    }
  }
}
