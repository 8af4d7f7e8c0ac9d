/*
 * Describes a GraphQL query that fetches diiaDeeplink for a given requestId. The requestId
 * constructor property is written out as the $requestId variable by the variables adapter. The
 * response adapter then parses the result into Data, whose DiiaDeeplink is non-null.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetDiaSharingLinkQuery_ResponseAdapter
import web.cms.adapter.GetDiaSharingLinkQuery_VariablesAdapter
import web.cms.selections.GetDiaSharingLinkQuerySelections

/**
 * Because this is a data class, queries with the same requestId compare equal and hash alike.
 */
public data class GetDiaSharingLinkQuery(
  public val requestId: String,
) : Query<GetDiaSharingLinkQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetDiaSharingLinkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = GetDiaSharingLinkQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      ).selections(selections = GetDiaSharingLinkQuerySelections.__root).build()

  public data class Data(
    public val diiaDeeplink: DiiaDeeplink,
  ) : Query.Data

  /**
   * __typename is asked for in the query text itself, so the parsed object carries the server's
   * type name alongside url and requestId. The property order follows the selection order.
   */
  public data class DiiaDeeplink(
    public val __typename: String,
    public val url: String,
    public val requestId: String,
  )

  public companion object {
    /**
     * Returned by id() to identify this operation.
     */
    public const val OPERATION_ID: String =
        "ec22349a48b69aff18bfca64626764b0d265343dc4aa4c3b54c9bdcf7457a38a"

    /**
     * The escaped dollars give a literal $requestId, which has to match the variable name the
     * variables adapter writes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getDiaSharingLink(\$requestId: String!) { diiaDeeplink(requestId: \$requestId) { __typename url requestId } }"

    public const val OPERATION_NAME: String = "getDiaSharingLink"
  }
}
