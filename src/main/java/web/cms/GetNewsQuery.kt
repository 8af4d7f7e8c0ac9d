/*
 * Builds the getNews GraphQL query and models its typed reply for the Apollo runtime. The class
 * reports its operation text, identifier and name, hands variable writing to
 * GetNewsQuery_VariablesAdapter and reply parsing to GetNewsQuery_ResponseAdapter. The nested data
 * classes mirror the selection set, from relevantCurrency down to each NewsEntry fragment.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetNewsQuery_ResponseAdapter
import web.cms.adapter.GetNewsQuery_VariablesAdapter
import web.cms.fragment.NewsEntry
import web.cms.selections.GetNewsQuerySelections
import web.cms.type.SearchNewsInputTypeInput

/**
 * Optional lets a caller leave the $type variable unset, which is distinct from sending a value,
 * and it defaults to Absent.
 */
class GetNewsQuery(
  val type: Optional<SearchNewsInputTypeInput> = Optional.Absent,
) : Query<GetNewsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetNewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetNewsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.cms.type.Query.type).selections(GetNewsQuerySelections.__root).build()

  data class Data(
    val relevantCurrency: String,
    val news: News,
  ) : Query.Data

  data class News(
    val count: Int,
    val news: List<New>,
  )

  /**
   * Each list item keeps its __typename next to the NewsEntry fragment fields selected on
   * NewsLocalized.
   */
  data class New(
    val __typename: String,
    val newsEntry: NewsEntry,
  )

  companion object {
    const val OPERATION_ID: String = "ffff3bc048c43980d4392ae18a8a1cee985967fd87d02c183e1b011babf9db2c"

    const val OPERATION_NAME: String = "getNews"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ inside a Kotlin string would start a
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getNews(${'$'}type: SearchNewsInputTypeInput) { relevantCurrency news(input: ${'$'}type) { count news { __typename ...NewsEntry } } }  fragment NewsEntry on NewsLocalized { id name title publishDate endDate previewPictureId slug content detailPictureId }"
  }
}
