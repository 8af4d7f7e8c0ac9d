/*
 * Maps the JSON response of the games query into GetGamesQuery.Data, whose games field pairs its
 * own __typename with the fields of the CasinoGameList fragment. Data reads games through a
 * buffered object adapter. Games reads __typename, rewinds to the start of the same object and
 * lets the fragment adapter read it again for the fragment's fields. Writing follows the same
 * split and puts __typename and the fragment's fields into one object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetGamesQuery
import web.cms.fragment.CasinoGameListImpl_ResponseAdapter

/**
 * Adapter for de/serializing data from network
 */
 object GetGamesQuery_ResponseAdapter {
   /**
    * Adapter for serializing [GetGamesQuery.Data] to/from JSON
    */
   object Data : Adapter<GetGamesQuery.Data> {
     val RESPONSE_NAMES: List<String> = listOf("games")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGamesQuery.Data {
       var games: GetGamesQuery.Games? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // obj(true) buffers the games object, which the rewind inside Games relies on to read
           // the same fields a second time; Data's toJson passes the same flag.
           0 -> games = Games.obj(true).fromJson(reader, customScalarAdapters)
           else -> break
         }
       }

       return GetGamesQuery.Data(
           games = games!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGamesQuery.Data
     ) {
       writer.name("games")
       Games.obj(true).toJson(writer, customScalarAdapters, value.games)
     }
   }

   /**
    * Adapter for serializing [GetGamesQuery.Games] to/from JSON
    */
   object Games : Adapter<GetGamesQuery.Games> {
     val RESPONSE_NAMES: List<String> = listOf("__typename")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGamesQuery.Games {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Returns the reader to the start of the games object, so the fragment adapter reads the
       // whole object again from its first field.
       reader.rewind()
       val casinoGameList = CasinoGameListImpl_ResponseAdapter.CasinoGameList.fromJson(reader,
           customScalarAdapters)

       return GetGamesQuery.Games(
           __typename = __typename!!,
           casinoGameList = casinoGameList
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGamesQuery.Games
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       // The fragment adapter writes its fields directly into the current object without a name of
       // its own, so they appear beside __typename rather than nested.
       CasinoGameListImpl_ResponseAdapter.CasinoGameList.toJson(writer, customScalarAdapters,
           value.casinoGameList)
     }
   }
 }
