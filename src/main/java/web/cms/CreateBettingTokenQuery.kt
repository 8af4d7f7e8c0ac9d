/*
 * Describes the CreateBettingToken GraphQL query, which takes no variables, for the Apollo
 * runtime. The companion object supplies the document text, id and name. adapter() parses the
 * response into Data, which holds a bettingData token. rootField() exposes the root selections for
 * the response.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.CreateBettingTokenQuery_ResponseAdapter
import web.cms.selections.CreateBettingTokenQuerySelections

class CreateBettingTokenQuery() : Query<CreateBettingTokenQuery.Data> {
  /**
   * The query has no properties, so any two instances of this exact class are equal. hashCode
   * below uses only the class, which keeps it consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    return other?.javaClass == javaClass
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CreateBettingTokenQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the schema's Query type and attaches the generated root
   * selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(CreateBettingTokenQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val bettingData: BettingData,
  ) : Query.Data

  data class BettingData(
    val token: String,
  )

  companion object {
    const val OPERATION_ID: String = "9fd1c1c52f8a25b1228791864f2a64e9832aca8e7b504b2ec0ab4ebe32bb74f5"

    const val OPERATION_NAME: String = "CreateBettingToken"

    val OPERATION_DOCUMENT: String
      get() = "query CreateBettingToken { bettingData { token } }"
  }
}
