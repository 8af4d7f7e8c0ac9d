/*
 * Reads and writes the last-played games response, where lastPlayedGames has a __typename plus the
 * fields handled by the CasinoGameList fragment adapter. Reading makes two passes over the same
 * object. The first pass picks out __typename, then rewind moves the reader back to the start of
 * the object so the fragment adapter can read its own fields. Writing puts __typename first and
 * lets the fragment adapter add its pairs to the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.GetLastPlayedQuery
import web.cms.fragment.CasinoGameListImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object GetLastPlayedQuery_ResponseAdapter {
  object Data : Adapter<GetLastPlayedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lastPlayedGames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastPlayedQuery.Data {
      var _lastPlayedGames: GetLastPlayedQuery.LastPlayedGames? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what makes the rewind inside
          // LastPlayedGames.fromJson possible. The same flag is used in toJson, so both directions
          // treat the object alike.
          0 -> _lastPlayedGames = LastPlayedGames.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastPlayedQuery.Data(
        lastPlayedGames = _lastPlayedGames!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLastPlayedQuery.Data,
    ) {
      writer.name("lastPlayedGames")
      LastPlayedGames.obj(true).toJson(writer, customScalarAdapters, value.lastPlayedGames)
    }
  }

  object LastPlayedGames : Adapter<GetLastPlayedQuery.LastPlayedGames> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastPlayedQuery.LastPlayedGames {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the loop above has already moved past part of the object; without rewind
      // the fragment adapter would start mid-object and miss fields.
      reader.rewind()
      val casinoGameList = CasinoGameListImpl_ResponseAdapter.CasinoGameList.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so !! throws if the first pass never found it.
      return GetLastPlayedQuery.LastPlayedGames(
        __typename = __typename!!,
        casinoGameList = casinoGameList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLastPlayedQuery.LastPlayedGames,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, because the fragment adapter writes its own
      // name/value pairs straight into the object that lastPlayedGames is using.
      CasinoGameListImpl_ResponseAdapter.CasinoGameList.toJson(writer, customScalarAdapters,
          value.casinoGameList)
    }
  }
}
