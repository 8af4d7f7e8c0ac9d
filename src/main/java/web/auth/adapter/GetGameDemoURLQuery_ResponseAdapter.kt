/*
 * Converts the gameDemoURL query response to GetGameDemoURLQuery.Data and back. Data reads an
 * optional gameDemoURL object and passes it to the GameDemoURL adapter, which reads its required
 * url string. toJson writes the same shape.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.GetGameDemoURLQuery

object GetGameDemoURLQuery_ResponseAdapter {
  object Data : Adapter<GetGameDemoURLQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("gameDemoURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameDemoURLQuery.Data {
      var _gameDemoURL: GetGameDemoURLQuery.GameDemoURL? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts JSON null here, so a null gameDemoURL is kept as null. obj() wraps
          // the nested adapter for an object that is present.
          0 -> _gameDemoURL = GameDemoURL.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! on this field, so a response without gameDemoURL also yields Data with a
      // null value.
      return GetGameDemoURLQuery.Data(
      gameDemoURL = _gameDemoURL)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameDemoURLQuery.Data) {
      writer.name("gameDemoURL")
      GameDemoURL.obj().nullable().toJson(writer, customScalarAdapters, value.gameDemoURL)
    }
  }

  object GameDemoURL : Adapter<GetGameDemoURLQuery.GameDemoURL> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameDemoURLQuery.GameDemoURL {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer field, url is required: once a gameDemoURL object is present, a missing
      // url makes !! throw.
      return GetGameDemoURLQuery.GameDemoURL(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameDemoURLQuery.GameDemoURL) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
