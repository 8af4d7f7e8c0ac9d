/*
 * Reads and writes the DeleteFavoriteSportEvents mutation's response, whose only field,
 * deleteFavoriteSportEvents, is a JSON array of strings. Because there are no nested objects, no
 * buffering or rewind is involved.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import web.betting.DeleteFavoriteSportEventsMutation

object DeleteFavoriteSportEventsMutation_ResponseAdapter {

  object Data : Adapter<DeleteFavoriteSportEventsMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "deleteFavoriteSportEvents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFavoriteSportEventsMutation.Data {
      var deleteFavoriteSportEvents: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element with StringAdapter, so an array of two
          // strings becomes a two-item list.
          0 -> deleteFavoriteSportEvents = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array gives an empty list, but a missing field makes !! throw
      // NullPointerException.
      return DeleteFavoriteSportEventsMutation.Data(
        deleteFavoriteSportEvents = deleteFavoriteSportEvents!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFavoriteSportEventsMutation.Data) {
      writer.name("deleteFavoriteSportEvents")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.deleteFavoriteSportEvents)
    }
  }
}
