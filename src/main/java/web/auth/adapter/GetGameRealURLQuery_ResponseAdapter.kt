/*
 * Reads the gameRealURL query response into GetGameRealURLQuery.Data and writes it back. The outer
 * Data adapter treats gameRealURL as an object that may be null. When the object is present, Data
 * hands it to GameRealURL, which needs a url string. Serialization mirrors the read.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.GetGameRealURLQuery

object GetGameRealURLQuery_ResponseAdapter {
  object Data : Adapter<GetGameRealURLQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("gameRealURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameRealURLQuery.Data {
      var _gameRealURL: GetGameRealURLQuery.GameRealURL? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"gameRealURL":null}, the nullable wrapper returns null without calling
          // GameRealURL. For {"gameRealURL":{"url":"x"}}, it reads the object and yields its url.
          0 -> _gameRealURL = GameRealURL.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent gameRealURL and a null one both end as a null field, since nothing here forces a
      // value.
      return GetGameRealURLQuery.Data(
        gameRealURL = _gameRealURL)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameRealURLQuery.Data) {
      writer.name("gameRealURL")
      GameRealURL.obj().nullable().toJson(writer, customScalarAdapters, value.gameRealURL)
    }
  }

  object GameRealURL : Adapter<GetGameRealURLQuery.GameRealURL> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameRealURLQuery.GameRealURL {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present object without url leaves _url null, and !! throws.
      return GetGameRealURLQuery.GameRealURL(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameRealURLQuery.GameRealURL) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
