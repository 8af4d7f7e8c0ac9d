/*
 * Describes the getGameBySlug GraphQL query: the three constructor values become its variables,
 * and the reply is read into Data with one optional game wrapped around the CasinoGame fragment.
 * The client sends document() or id(), calls serializeVariables to write the variables, then uses
 * adapter() and rootField() to read the response.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetGameBySlugQuery_ResponseAdapter
import web.cms.adapter.GetGameBySlugQuery_VariablesAdapter
import web.cms.fragment.CasinoGame
import web.cms.selections.GetGameBySlugQuerySelections

/**
 * As a data class, two queries with the same slug and both flags are equal and share a hashCode.
 */
data class GetGameBySlugQuery(
    val gameSlug: String,
    val isAutorized: Boolean,
    val isHasDemo: Boolean
) : Query<GetGameBySlugQuery.Data> {

    /**
     * @param gameBySlug Получить игру по slug
     */
    data class Data(
        val gameBySlug: GameBySlug?
    ) : Query.Data

    /**
     * Игровой автомат.
     *
     * @param casinoGame Данные игры
     */
    data class GameBySlug(
        val __typename: String,
        val casinoGame: CasinoGame
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "getGameBySlug"

    override fun id(): String = OPERATION_ID

    /**
     * The variables adapter writes this object's gameSlug, isAutorized and isHasDemo as the values
     * the operation text declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetGameBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetGameBySlugQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = web.cms.type.Query.type
        )
        .selections(GetGameBySlugQuerySelections.__root)
        .build()

    companion object {
        // Fixed identifier returned by id(), so it names this exact operation text.
        const val OPERATION_ID: String =
                "6b832b01b3ecd3a26e26f32f0bfa00a6068edb13f42e71d85895f60f43ee4fba"

        // Rebuilt on each read; when isAutorized is false the server leaves out favorite and
        // playLink, and when isHasDemo is false it leaves out demoPlayLink.
        val OPERATION_DOCUMENT: String
            get() = "query getGameBySlug(${'$'}gameSlug: String!, ${'$'}isAutorized: Boolean!, ${'$'}isHasDemo: Boolean!) { gameBySlug(slug: ${'$'}gameSlug) { __typename ...CasinoGame } } " +
                " fragment CasinoGame on Game { id title slug supportDemo vendorName favorite @include(if: ${'$'}isAutorized) playLink @include(if: ${'$'}isAutorized) demoPlayLink @include(if: ${'$'}isHasDemo) imageId vendor { id name images { type imageId } } }"

        const val OPERATION_NAME: String = "getGameBySlug"
    }
}
