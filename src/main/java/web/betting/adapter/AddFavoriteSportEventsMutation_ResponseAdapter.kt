/*
 * Converts the JSON response of the add-favorite-sport-events mutation to and from its Data
 * object, whose one field is a list of strings. fromJson scans the object's names, keeps the list
 * found under its single known name and requires that it was present; toJson writes that name and
 * list back.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import web.betting.AddFavoriteSportEventsMutation

object AddFavoriteSportEventsMutation_ResponseAdapter {
  object Data : Adapter<AddFavoriteSportEventsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addFavoriteSportEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFavoriteSportEventsMutation.Data {
      var _addFavoriteSportEvents: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of "addFavoriteSportEvents" in RESPONSE_NAMES, and list()
          // reads a JSON array by applying StringAdapter to each element.
          0 -> _addFavoriteSportEvents = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the response carried no such field, so a Data object always holds a
      // non-null list.
      return AddFavoriteSportEventsMutation.Data(
        addFavoriteSportEvents = _addFavoriteSportEvents!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFavoriteSportEventsMutation.Data) {
      writer.name("addFavoriteSportEvents")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.addFavoriteSportEvents)
    }
  }
}
