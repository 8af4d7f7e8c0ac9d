/*
 * Defines the GetMarketTemplates GraphQL query, which fetches templates for an optional list of
 * ids. serializeVariables writes marketTemplateIds through the variables adapter, and the response
 * adapter builds Data as a list of MarketTemplate values. Unlike the other two queries, it selects
 * plain fields with no fragment or __typename.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetMarketTemplatesQuery_ResponseAdapter
import web.betting.adapter.GetMarketTemplatesQuery_VariablesAdapter
import web.betting.selections.GetMarketTemplatesQuerySelections

/**
 * Absent by default. A list such as listOf(3, 7) requests those ids, and Present(null) is distinct
 * from leaving the variable out.
 */
public data class GetMarketTemplatesQuery(
  public val marketTemplateIds: Optional<List<Int>?> = Optional.Absent
) : Query<GetMarketTemplatesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMarketTemplatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMarketTemplatesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = `web`.betting.type.Query.type
    )
        .selections(selections = GetMarketTemplatesQuerySelections.__root)
        .build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  public data class Data(
    public val marketTemplates: List<MarketTemplate>
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "05df66d88def445838db0baba6ce8ca356d0e6efdccabca3a80abf63c5d227a6"

    public const val OPERATION_NAME: String = "GetMarketTemplates"

    /**
     * Under GraphQL rules the [] default is used only when the variable is not sent, and an
     * explicit null overrides it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetMarketTemplates(\$marketTemplateIds: [Int!] = [] ) { marketTemplates(marketTemplateIds: \$marketTemplateIds) { id template } }"
  }

  /**
   * Holds exactly the two fields the document selects, and both are non-null in Kotlin.
   */
  public data class MarketTemplate(
    public val id: Int,
    public val template: String
  )
}
