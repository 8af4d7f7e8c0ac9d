/*
 * Parses and writes the favorite-games query response, whose favoriteGames object carries a
 * __typename plus the fields of the CasinoGameList fragment. Data hands favoriteGames to a
 * buffered object adapter, obj(true), so FavoriteGames can read __typename in one pass and then
 * rewind to read the same object again through the fragment adapter. Writing reverses this:
 * __typename is written first, then the fragment adapter appends its own fields inside the same
 * object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.FavoriteGamesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "unused")
object FavoriteGamesQuery_ResponseAdapter {
    object Data: Adapter<FavoriteGamesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "favoriteGames"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteGamesQuery.Data {
            var favoriteGames: FavoriteGamesQuery.FavoriteGames? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole object before FavoriteGames reads it; without
                    // that buffering, the rewind in FavoriteGames.fromJson would have nothing to
                    // go back to.
                    0 -> favoriteGames = FavoriteGames.obj(true).fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }
            return FavoriteGamesQuery.Data(
                    favoriteGames = favoriteGames!!
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FavoriteGamesQuery.Data
        ) {
            writer.name("favoriteGames")
            // The wrapper supplies the object braces around FavoriteGames.toJson, so the
            // fragment's fields and __typename end up in one JSON object.
            FavoriteGames.obj(true).toJson(writer, customScalarAdapters, value.favoriteGames)
        }
    }

    object FavoriteGames: Adapter<FavoriteGamesQuery.FavoriteGames> {
        /**
         * Only __typename is listed; the fragment's fields are left to the fragment adapter in the
         * second pass over the object.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteGamesQuery.FavoriteGames {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment reads the same object again from the start
            reader.rewind()

            // The fragment result is kept as its own casinoGameList member instead of being merged
            // into the fields read above.
            val casinoGameList =
                web.cms.fragment.CasinoGameListImpl_ResponseAdapter.CasinoGameList.fromJson(reader,
                customScalarAdapters)


            // __typename!! makes the type name required, even though the fragment has already been
            // read by this point.
            return FavoriteGamesQuery.FavoriteGames(
                    __typename = __typename!!,
                    casinoGameList = casinoGameList
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FavoriteGamesQuery.FavoriteGames
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written after __typename with no braces of their own,
            // inside the object opened by the wrapper.
            web.cms.fragment.CasinoGameListImpl_ResponseAdapter.CasinoGameList.toJson(writer,
                    customScalarAdapters, value.casinoGameList)
        }
    }
}
