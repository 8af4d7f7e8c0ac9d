/*
 * Describes the GetGameCategories GraphQL query, which takes no variables and asks for every game
 * category with its ids, url, locale, title, slug and images. The client sends document() or id(),
 * and the response adapter reads the reply into Data. rootField() ties the selections to the
 * schema's Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetGameCategoriesQuery_ResponseAdapter
import web.cms.selections.GetGameCategoriesQuerySelections

class GetGameCategoriesQuery : Query<GetGameCategoriesQuery.Data> {

    /**
     * @param gamesCategories Все категории
     */
    data class Data(
        val gamesCategories: List<GamesCategory>
    ) : Query.Data

    /**
     * Игровая категория
     *
     * @param id ID
     * @param locale язык локализации
     * @param title Название категории
     */
    data class GamesCategory(
        val id: String,
        val url: String,
        val images: List<Image>,
        val internalId: String,
        val locale: String,
        val title: String,
        val slug: String,
        val imageId: String
    )

    /**
     * imageId may be null here, while type is always present, unlike the category's own imageId,
     * which is non-null.
     */
    data class Image(
        val type: String,
        val imageId: String?
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetGameCategories"

    override fun id(): String = OPERATION_ID

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GetGameCategoriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = web.cms.type.Query.type
        )
        .selections(GetGameCategoriesQuerySelections.__root)
        .build()

    /**
     * The class has no fields, so any two instances stand for the same request and equality rests
     * only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Follows equals by hashing only the class, so equal instances always share a hash.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
                "a23fa411747b7efd60c05df77f3f628e348cef313ea946ee7baa275c753573cd"

        val OPERATION_DOCUMENT: String
            get() = "query GetGameCategories { gamesCategories { id url images { type imageId } internalId locale title slug imageId } }"

        const val OPERATION_NAME: String = "GetGameCategories"
    }
}
