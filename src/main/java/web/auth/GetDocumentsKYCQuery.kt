/*
 * Defines a GraphQL query with no variables that fetches a list of KYC documents, each carrying
 * id, mime type, status, type and creation time. The Apollo runtime builds the request from id(),
 * document() and name(), and parses the JSON reply into Data through the adapter from adapter().
 * rootField() links the generated root selections to the schema's Query type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetDocumentsKYCQuery_ResponseAdapter
import web.auth.selections.GetDocumentsKYCQuerySelections
import web.auth.type.KYCDocumentStatus
import web.auth.type.KYCDocumentType

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
class GetDocumentsKYCQuery : Query<GetDocumentsKYCQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetDocumentsKYCQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      web.auth.type.Query.type).selections(GetDocumentsKYCQuerySelections.__root).build()

  /**
   * Left empty because the query declares no variables, so nothing is written into the variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The class has no properties, so two instances are equal exactly when their classes match; a
   * null argument gives a null class and the comparison is false.
   */
  override fun equals(other: Any?): Boolean = this::class == other?.let {
      it::class }

  /**
   * Hashes only the class, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val documentsKYC: List<DocumentsKYC>
  ) : Query.Data

  data class DocumentsKYC(
    val id: String,
    val mimeType: String,
    val status: KYCDocumentStatus,
    val type: KYCDocumentType,
    val createdAt: String
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "c95f33c28caa3a23fa4bd567c8a7223da1d59c1224cc2997eea81d52fe700417"

    val OPERATION_DOCUMENT: String
      get() = "query getDocumentsKYC { documentsKYC { id mimeType status type createdAt } }"

    const val OPERATION_NAME: String = "getDocumentsKYC"
  }
}
