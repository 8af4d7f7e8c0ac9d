/*
 * Describes a GraphQL query with no variables that fetches the required document list, for an
 * Apollo client to send and parse. The client takes the operation id, text and name from the
 * companion constants and writes no variables. It reads the response through the generated adapter
 * into Data, RequiredDocuments and Document, and rootField supplies the selection tree rooted at
 * "data".
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetRequiredDocumentListQuery_ResponseAdapter
import web.cms.selections.GetRequiredDocumentListQuerySelections
import web.cms.type.RequiredDocumentKycTypeEnum

class GetRequiredDocumentListQuery : Query<GetRequiredDocumentListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written to the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetRequiredDocumentListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetRequiredDocumentListQuerySelections.__root).build()

  data class Data(
    val requiredDocuments: RequiredDocuments
  ) : Query.Data

  data class RequiredDocuments(
    val documents: List<Document>
  )

  data class Document(
    val documentType: String,
    val kycDocumentType: RequiredDocumentKycTypeEnum,
    val groupTitleKey: String,
    val group: String
  )

  companion object {
    const val OPERATION_ID: String = "1ebef73c2a06d970dee3ee20c436e9810c3ae48ca82dc5ee448b0bcc3623d56f"

    val OPERATION_DOCUMENT: String
      get() = "query GetRequiredDocumentList { requiredDocuments { documents { documentType kycDocumentType groupTitleKey group } } }"

    const val OPERATION_NAME: String = "GetRequiredDocumentList"
  }

  /**
   * The class has no properties, so any two instances are equal and share one hash, which matches
   * hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    return other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()
}
