/*
 * Fetches one news entry by id. The id property becomes the $id variable through
 * GetNewsDetailQuery_VariablesAdapter, and the response adapter builds Data, whose newsDetail
 * wraps the shared NewsDetail fragment. Because this is a data class, two queries with the same id
 * are equal.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetNewsDetailQuery_ResponseAdapter
import web.cms.adapter.GetNewsDetailQuery_VariablesAdapter
import web.cms.selections.GetNewsDetailQuerySelections

/**
 * Reads one news entry by id through the NewsDetail fragment.
 */
data class GetNewsDetailQuery(
  val id: String,
) : Query<GetNewsDetailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNewsDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetNewsDetailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = GetNewsDetailQuerySelections.__root)
  .build()

  data class Data(
    val newsDetail: NewsDetail,
  ) : Query.Data

  /**
   * Holds __typename next to the fragment data. The inner newsDetail is the fragment class from
   * web.cms.fragment, not this nested class of the same name.
   */
  data class NewsDetail(
    val __typename: String,
    val newsDetail: web.cms.fragment.NewsDetail,
  )

  companion object {
    const val OPERATION_ID: String = "3337116fdd7a5600dee4cac87b709f8a741106f61bdec971447e77380bc3cd2d"

    /**
     * The fragment definition follows the operation in the same string, so the document that is
     * sent also carries the fields the spread refers to.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetNewsDetail(${'$'}id: String!) { newsDetail(id: ${'$'}id) { __typename ...NewsDetail } }  fragment NewsDetail on NewsLocalized { parsedContent slug title detailPictureId mobilePreviewPictureId publishDate id }"

    const val OPERATION_NAME: String = "GetNewsDetail"
  }
}
