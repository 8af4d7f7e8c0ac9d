/*
 * Describes a GraphQL query for a page of favorite games, selected by offset and limit, and
 * decodes the reply through the shared CasinoGameList fragment. serializeVariables writes all
 * three constructor values, and adapter() turns the JSON into Data. FavoriteGames keeps the
 * __typename alongside the fragment data. isAutorized does not filter the results; it only decides
 * whether each game's favorite field is requested.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.FavoriteGamesQuery_ResponseAdapter
import web.cms.adapter.FavoriteGamesQuery_VariablesAdapter
import web.cms.fragment.CasinoGameList
import web.cms.selections.FavoriteGamesQuerySelections

/**
 * offset and limit are required Int values and isAutorized is a required Boolean, matching the
 * non-null variables declared in the document.
 */
data class FavoriteGamesQuery(
    val offset: Int,
    val limit: Int,
    val isAutorized: Boolean,
) : Query<FavoriteGamesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FavoriteGamesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FavoriteGamesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", web.cms.type.Query.type).selections(FavoriteGamesQuerySelections.__root).build()

    data class Data(
        val favoriteGames: FavoriteGames,
    ) : Query.Data

    data class FavoriteGames(
        val __typename: String,
        val casinoGameList: CasinoGameList,
    ) {
        override fun equals(other: Any?): Boolean {
            if (other !is FavoriteGames) return false
            if (other === this) return true
            if (this.__typename != other.__typename) return false
            if (this.casinoGameList != other.casinoGameList)
                return false
            return true
        }

        /**
         * Combines the two field hashes as 31 times the __typename hash plus the list hash. For
         * field hashes of 1 and 2 the result is 31 × 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + casinoGameList.hashCode()
            return result
        }
        override fun toString(): String {
            return """FavoriteGames(__typename=$__typename, casinoGameList=$casinoGameList)"""
        }
    }

    companion object {
        const val OPERATION_ID: String = "690f655d2cd6d551c4de1c3764d7a7a8dc4796914bb59df86fc829a4ee919f07"

        val OPERATION_DOCUMENT: String
            get() = "query favoriteGames(${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}isAutorized: Boolean!) { favoriteGames(limit: ${'$'}limit, offset: ${'$'}offset) { __typename ...CasinoGameList } }  fragment CasinoGameList on GamesList { count games { vendorName vendor { id name images { type imageId } } categories { id slug } favorite @include(if: ${'$'}isAutorized) id slug title imageId licenses supportDemo } }"

        const val OPERATION_NAME: String = "favoriteGames"
    }
}
