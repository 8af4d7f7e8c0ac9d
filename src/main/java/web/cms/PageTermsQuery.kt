/*
 * Fetches pages by a list of slugs. The ids property is sent as the $ids variable, which the
 * document passes to the slugs argument of pagesBySlugs, and adapter() reads the returned pages
 * into Data.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.PageTermsQuery_ResponseAdapter
import web.cms.adapter.PageTermsQuery_VariablesAdapter
import web.cms.selections.PageTermsQuerySelections

/**
 * Reads the pages with the given slugs: id, name, title and content.
 */
data class PageTermsQuery(
  val ids: List<String>,
) : Query<PageTermsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the ids list through the variables adapter. The document types it [String!]!, so both
   * the list and its elements are required.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageTermsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PageTermsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = PageTermsQuerySelections.__root)
  .build()

  /**
   * Each page carries its own id, name and title, but nothing in Data records which slug produced
   * which page.
   */
  data class Data(
    val pagesBySlugs: List<PagesBySlug>,
  ) : Query.Data

  data class PagesBySlug(
    val id: String,
    val name: String,
    val title: String,
    val content: String,
  )

  companion object {
    const val OPERATION_ID: String = "d040604f30b470c06fe7106c53d0c8e34a5536bdfab4efabaf17d1e8923c1472"

    val OPERATION_DOCUMENT: String
      get() = "query PageTerms(${'$'}ids: [String!]!) { pagesBySlugs(slugs: ${'$'}ids) { id name title content } }"

    const val OPERATION_NAME: String = "PageTerms"
  }
}
